// Stand-in for the media player's MediaItem: where it is and its live playback settings.
package unnamed;

public class MediaItem {
    public MediaLocation location;
    public LiveSettings liveConfig;
}
