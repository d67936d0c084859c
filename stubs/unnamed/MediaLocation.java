// Stand-in for the media player's local configuration of a media item: its URI.
package unnamed;

import android.net.Uri;

public class MediaLocation {
    public Uri uri;
}
