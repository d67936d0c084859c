// Stand-in for the media player's listener of video output events.
package unnamed;

public interface PlayerVideoListener {
}
