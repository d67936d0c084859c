// Stand-in for the media player's MediaPeriod.
package unnamed;

public interface MediaPeriod {
}
