// Stand-in for the media player's ProgressiveMediaPeriod.
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class ProgressiveMediaPeriod implements MediaPeriod {
    public static final Object SHARED_DEFAULTS = new Object();

    public final Loader loader = new Loader();
    public final Handler handler = new Handler(Looper.myLooper());
    public SampleQueue[] sampleQueues = new SampleQueue[0];
    public Object callback;
    public boolean prepared;
    public boolean released;

    /**
     * Ignores every argument, unlike ExoPlayer's period, which keeps them to load media.
     */
    public ProgressiveMediaPeriod(Uri uri, DataReader dataReader, BundledExtractorsAdapter extractor, LoadErrorHandlingPolicy loadErrorPolicy,
            DrmEventDispatcher drmEvents, SourceEventDispatcher sourceEvents, StreamMediaSource source,
            Allocator allocator, int minLoadableRetryCount) {
    }
}
