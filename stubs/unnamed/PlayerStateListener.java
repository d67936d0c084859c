// Stand-in for the media player's listener of playing-state changes.
package unnamed;

public interface PlayerStateListener {
    void onPlayingStateChanged();
}
