// Stand-in for the media player's id of a media period that a playback session was requested for.
package unnamed;

public class PeriodRequest extends MediaPeriodId {
}
