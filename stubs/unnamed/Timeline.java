// Stand-in for the media player's Timeline: windows made of periods.
package unnamed;

public abstract class Timeline {
    public abstract int getWindowCount();

    public abstract Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs);

    public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    /** A window: the range of periods it spans. */
    public static class Window {
        public int firstPeriodIndex;
        public int lastPeriodIndex;
    }

    /** A period: the window it belongs to. */
    public static class Period {
        public int windowIndex;
    }
}
