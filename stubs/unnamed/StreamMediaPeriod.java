// Stand-in for the media player's progressive media period.
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class StreamMediaPeriod implements Period {
    public static final Object SHARED_DEFAULTS = new Object();

    public final LoadRunner loadRunner = new LoadRunner();
    public final Handler handler = new Handler(Looper.myLooper());
    public SampleBuffer[] sampleBuffers = new SampleBuffer[0];
    public Object callback;
    public boolean prepared;
    public boolean released;

    public StreamMediaPeriod(Uri uri, DataReader dataReader, FactoryAdapter extractor, AllocatorPolicy loadErrorPolicy,
            DrmEventDispatcher drmEvents, SourceEventDispatcher sourceEvents, StreamMediaSource source,
            LoadAllocator allocator, int minLoadableRetryCount) {
    }
}
