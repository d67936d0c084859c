// Stand-in for the media player's id of a media period: period uid, window sequence number and ad
// group position (-1 when not in an ad group).
package unnamed;

public class PeriodKey {
    public Object uid;
    public long sequenceNumber;
    public int groupIndex;
    public int indexInGroup;
    public int nextGroupIndex;

    public boolean isGrouped() {
        return groupIndex != -1;
    }
}
