// Stand-in for the media player's snapshot of the playback state.
package unnamed;

public class PlaybackInfo {
    public boolean sleepingForOffload;
}
