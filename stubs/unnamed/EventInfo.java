// Stand-in for the media player's analytics event time: timeline, window and media period.
package unnamed;

public class EventInfo {
    public Timeline timeline;
    public int windowIndex;
    public MediaPeriodId mediaPeriodId;
}
