// Stand-in for the media player's media item: where it is and its live playback settings.
package unnamed;

public class MediaEntry {
    public MediaLocation location;
    public LiveSettings liveConfig;
}
