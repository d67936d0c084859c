// Stand-in for the image loader's dispatcher: the executor, the main-thread handler, the downloader and the cache it works with.
package unnamed;

import android.content.Context;
import android.os.Handler;

public class LoadDispatcher {
    public final Context context;
    public final LoaderExecutor executor;
    public final Handler mainHandler;
    public final HttpDownloader downloader;
    public final MemoryCache cache;
    public final CacheStats stats;

    public LoadDispatcher(Context context, LoaderExecutor executor, Handler mainHandler, HttpDownloader downloader, MemoryCache cache, CacheStats stats) {
        this.context = context;
        this.executor = executor;
        this.mainHandler = mainHandler;
        this.downloader = downloader;
        this.cache = cache;
        this.stats = stats;
    }
}
