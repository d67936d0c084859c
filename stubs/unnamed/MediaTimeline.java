// Stand-in for the media player's timeline: windows made of periods.
package unnamed;

public abstract class MediaTimeline {
    public abstract int windowCount();

    public abstract TimelineWindow fillWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs);

    public abstract TimelinePeriod fillPeriod(int periodIndex, TimelinePeriod period, boolean setIds);

    public abstract int indexOfPeriod(Object uid);

    public abstract Object periodUidAt(int periodIndex);
}
