// Stand-in for the media player's SinglePeriodTimeline: one window holding one period.
package unnamed;

public class SinglePeriodTimeline extends Timeline {
    public static final Object UID = new Object();

    public SinglePeriodTimeline(long periodDurationUs, long windowDurationUs, boolean isDynamic, MediaItem mediaItem,
            LiveSettings liveConfig) {
    }

    @Override
    public int windowCount() {
        return 1;
    }

    @Override
    public TimelineWindow fillWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        window.firstPeriodIndex = 0;
        window.lastPeriodIndex = 0;
        return window;
    }

    @Override
    public TimelinePeriod fillPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        period.windowIndex = 0;
        return period;
    }

    @Override
    public int indexOfPeriod(Object uid) {
        return UID.equals(uid) ? 0 : -1;
    }

    @Override
    public Object periodUidAt(int periodIndex) {
        return UID;
    }
}
