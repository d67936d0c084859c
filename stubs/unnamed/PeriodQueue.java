// Stand-in for the media player's playback session manager, with the window and period it reuses.
package unnamed;

public class PeriodQueue {
    public final TimelineWindow window = new TimelineWindow();
    public final TimelinePeriod period = new TimelinePeriod();
}
