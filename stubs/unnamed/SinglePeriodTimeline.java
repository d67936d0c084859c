// Stand-in for the media player's SinglePeriodTimeline: one window holding one period.
package unnamed;

public class SinglePeriodTimeline extends Timeline {
    public static final Object UID = new Object();

    public SinglePeriodTimeline(long periodDurationUs, long windowDurationUs, boolean isDynamic, MediaItem mediaItem,
            MediaItem.LiveConfiguration liveConfiguration) {
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

    @Override
    public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        // Sets only the period indices; ExoPlayer fills the whole window from the constructor's
        // values, ignored here.
        window.firstPeriodIndex = 0;
        window.lastPeriodIndex = 0;
        return window;
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        period.windowIndex = 0;
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return UID.equals(uid) ? 0 : -1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return UID;
    }
}
