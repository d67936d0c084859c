// Stand-in for the media player's DefaultPlaybackSessionManager, with the window and period it reuses.
package unnamed;

public class DefaultPlaybackSessionManager {
    public final Timeline.Window window = new Timeline.Window();
    public final Timeline.Period period = new Timeline.Period();
}
