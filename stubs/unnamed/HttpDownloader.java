// Stand-in for the image loader's downloader: fetches an image's bytes over HTTP.
package unnamed;

import android.content.Context;

public class HttpDownloader {
    public final Context context;

    public HttpDownloader(Context context) {
        this.context = context.getApplicationContext();
    }
}
