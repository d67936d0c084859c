// Stand-in for the media player's MediaPeriodId: period uid, window sequence number and ad
// group position (-1 when not in an ad group).
package unnamed;

public class MediaPeriodId {
    public Object periodUid;
    public long windowSequenceNumber;
    public int adGroupIndex;
    public int adIndexInAdGroup;
    public int nextAdGroupIndex;

    public boolean isAd() {
        return adGroupIndex != -1;
    }
}
