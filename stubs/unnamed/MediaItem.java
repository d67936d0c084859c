// Stand-in for the media player's MediaItem: where it is and its live playback settings.
package unnamed;

import android.net.Uri;

public class MediaItem {
    public LocalConfiguration localConfiguration;
    public LiveConfiguration liveConfiguration;

    /** The local configuration of a media item: its URI. */
    public static class LocalConfiguration {
        public Uri uri;
    }

    /** The live playback configuration of a media item. */
    public static class LiveConfiguration {
    }
}
