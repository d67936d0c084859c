// Stand-in for the image loading library (Picasso): the shared loader the application builds.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ImageLoader {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static ImageLoader instance;

    public final Context context;
    public final LoadDispatcher dispatcher;
    public final MemoryCache cache;
    public final Transformer transformer;
    public final CacheStats stats;

    public ImageLoader(Context context, LoadDispatcher dispatcher, MemoryCache cache, Transformer transformer, CacheStats stats) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.transformer = transformer;
        this.stats = stats;
    }

    /** The latest application's loader wins: a host may create the application more than once per process. */
    public static synchronized void setInstance(ImageLoader loader) {
        instance = loader;
    }

    /** Rewrites an image address before it is loaded. */
    public interface Transformer {
        Transformer DEFAULT = url -> url;

        String transform(String url);
    }
}
