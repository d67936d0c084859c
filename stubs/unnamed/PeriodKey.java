// Stand-in for the media player's id of a media period: period uid, window sequence number and ad
// group position (-1 when not in an ad group).
package unnamed;

public class PeriodKey {
    public final Object uid;
    public final long sequenceNumber;
    public final int groupIndex;
    public final int indexInGroup;
    public final int nextGroupIndex;

    public PeriodKey(Object uid, long sequenceNumber, int groupIndex, int indexInGroup, int nextGroupIndex) {
        this.uid = uid;
        this.sequenceNumber = sequenceNumber;
        this.groupIndex = groupIndex;
        this.indexInGroup = indexInGroup;
        this.nextGroupIndex = nextGroupIndex;
    }

    public boolean isGrouped() {
        return groupIndex != -1;
    }
}
