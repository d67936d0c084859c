// Stand-in for the media player's analytics event time: timeline, window and media period.
package unnamed;

public class EventInfo {
    public MediaTimeline timeline;
    public int windowIndex;
    public PeriodKey periodKey;
}
