// Stand-in for the media player's analytics event time: timeline, window and media period.
package unnamed;

public class EventInfo {
    public final MediaTimeline timeline;
    public final int windowIndex;
    public final PeriodKey periodKey;

    public EventInfo(MediaTimeline timeline, int windowIndex, PeriodKey periodKey) {
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.periodKey = periodKey;
    }
}
