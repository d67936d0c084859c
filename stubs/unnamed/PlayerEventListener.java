// Stand-in for the media player's listener of player events.
package unnamed;

public interface PlayerEventListener {
}
