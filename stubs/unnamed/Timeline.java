// Stand-in for the media player's Timeline: windows made of periods.
package unnamed;

public abstract class Timeline {
    public abstract int windowCount();

    public abstract TimelineWindow fillWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs);

    public abstract TimelinePeriod fillPeriod(int periodIndex, TimelinePeriod period, boolean setIds);

    public abstract int indexOfPeriod(Object uid);

    public abstract Object periodUidAt(int periodIndex);
}
