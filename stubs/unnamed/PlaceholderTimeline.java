// Stand-in for the media player's placeholder wrapper of a timeline published before the real one.
package unnamed;

public class PlaceholderTimeline extends Timeline {
    public final Timeline timeline;

    public PlaceholderTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public int windowCount() {
        return timeline.windowCount();
    }

    @Override
    public TimelineWindow fillWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        return timeline.fillWindow(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public TimelinePeriod fillPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        return timeline.fillPeriod(periodIndex, period, setIds);
    }

    @Override
    public int indexOfPeriod(Object uid) {
        return timeline.indexOfPeriod(uid);
    }

    @Override
    public Object periodUidAt(int periodIndex) {
        return timeline.periodUidAt(periodIndex);
    }
}
