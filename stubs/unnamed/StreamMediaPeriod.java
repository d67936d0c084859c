// Stand-in for the media player's progressive media period.
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class StreamMediaPeriod implements Period {
    public static final Object SHARED_DEFAULTS = new Object();

    public final Uri uri;
    public final DataReader dataReader;
    public final FactoryAdapter extractor;
    public final AllocatorPolicy loadErrorPolicy;
    public final DrmEventDispatcher drmEvents;
    public final SourceEventDispatcher sourceEvents;
    public final StreamMediaSource source;
    public final LoadAllocator allocator;
    public final int minLoadableRetryCount;
    public final LoadRunner loadRunner = new LoadRunner();
    public final Handler handler = new Handler(Looper.myLooper());
    public SampleBuffer[] sampleBuffers = new SampleBuffer[0];
    public Object callback;
    public boolean prepared;
    public boolean released;

    public StreamMediaPeriod(Uri uri, DataReader dataReader, FactoryAdapter extractor, AllocatorPolicy loadErrorPolicy,
            DrmEventDispatcher drmEvents, SourceEventDispatcher sourceEvents, StreamMediaSource source,
            LoadAllocator allocator, int minLoadableRetryCount) {
        this.uri = uri;
        this.dataReader = dataReader;
        this.extractor = extractor;
        this.loadErrorPolicy = loadErrorPolicy;
        this.drmEvents = drmEvents;
        this.sourceEvents = sourceEvents;
        this.source = source;
        this.allocator = allocator;
        this.minLoadableRetryCount = minLoadableRetryCount;
    }
}
