// Stand-in for the media player's live playback configuration of a media item.
package unnamed;

public class LiveSettings {
}
