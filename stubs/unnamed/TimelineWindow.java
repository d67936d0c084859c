// Stand-in for the media player's timeline window: the range of periods it spans.
package unnamed;

public class TimelineWindow {
    public int firstPeriodIndex;
    public int lastPeriodIndex;
}
