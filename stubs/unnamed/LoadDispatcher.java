// Stand-in for the image loader's dispatcher: the executor, the main-thread handler and the downloader it works with.
package unnamed;

import android.content.Context;
import android.os.Handler;

public class LoadDispatcher {
    public final LoaderExecutor executor;
    public final Handler mainHandler;
    public final HttpDownloader downloader;

    public LoadDispatcher(Context context, LoaderExecutor executor, Handler mainHandler, HttpDownloader downloader, MemoryCache cache, CacheStats stats) {
        this.executor = executor;
        this.mainHandler = mainHandler;
        this.downloader = downloader;
    }
}
