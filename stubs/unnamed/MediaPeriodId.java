// Stand-in for the media player's MediaPeriodId: period uid, window sequence number and ad
// group position (-1 when not in an ad group).
package unnamed;

public class MediaPeriodId {
    public Object uid;
    public long sequenceNumber;
    public int groupIndex;
    public int indexInGroup;
    public int nextGroupIndex;

    public boolean isGrouped() {
        return groupIndex != -1;
    }
}
