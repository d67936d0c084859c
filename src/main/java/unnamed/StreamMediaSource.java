/*
 * A media source for a single progressive stream: createPeriod builds a ProgressiveMediaPeriod
 * that reads the current media item's URI through a fresh data reader and the extractors held by
 * the DRM provider manager, and releasePeriod tears such a period down. Timeline state lives in
 * windowPositionUs, isDynamic, isSeekable and isPlaceholderTimeline. prepareSourceInternal
 * publishes a placeholder timeline from the initial values, and each onSourceInfoRefreshed call
 * that changes something replaces it with a real one. prepareSourceInternal must run before
 * createPeriod for the stored transfer listener to reach new data readers.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class StreamMediaSource extends BaseMediaSource {
    public final DrmProviderManager drmProvider;
    public final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    public final SourceFactory dataSourceFactory;
    public final int minLoadableRetryCount;
    /**
     * Starts at the same sentinel that onSourceInfoRefreshed treats as a request to keep the
     * stored value.
     */
    public long windowPositionUs;
    public boolean isDynamic;
    /**
     * When true, the published timeline carries the item's live configuration; otherwise it gets
     * null.
     */
    public boolean isSeekable;
    public MediaItem mediaItem;
    /**
     * Stays true until the first onSourceInfoRefreshed call, so every timeline published before
     * then is wrapped in PlaceholderTimeline.
     */
    public boolean isPlaceholderTimeline;
    public TransferListener transferListener;

    public StreamMediaSource(MediaItem mediaItem, SourceFactory dataSourceFactory, DrmProviderManager drmProviderManager,
                             SourceOptions options, int minLoadableRetryCount) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.drmProvider = drmProviderManager;
        this.loadErrorHandlingPolicy = LoadErrorHandlingPolicy.DEFAULT;
        this.minLoadableRetryCount = minLoadableRetryCount;
        this.isPlaceholderTimeline = true;
        this.windowPositionUs = -9223372036854775807L;
    }

    @Override
    public final synchronized MediaItem getMediaItem() {
        // Reads and writes of mediaItem go through these synchronized methods, and createPeriod
        // and notifySourceInfoRefreshed read through getMediaItem.
        return this.mediaItem;
    }

    @Override
    public final synchronized void updateMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final void prepareSourceInternal(TransferListener transferListener) {
        this.transferListener = transferListener;
        // getClass throws NullPointerException when the calling thread has no Looper, and playerId
        // must already be set, so preparation has to happen on a looper thread after the player id
        // is assigned.
        Looper looper = Looper.myLooper();
        looper.getClass();
        Preconditions.checkNotNull(playerId);
        // Publishes a first timeline right away, wrapped as a placeholder until
        // onSourceInfoRefreshed runs.
        notifySourceInfoRefreshed();
    }

    @Override
    public final void zzz() {
    }

    @Override
    public final void releaseSourceInternal() {
    }

    @Override
    public final MediaPeriod createPeriod(MediaPeriodId periodKey, Allocator allocator, long startPositionUs) {
        // Each period gets its own data reader from the factory.
        DataReader dataReader = this.dataSourceFactory.zza();
        TransferListener transferListener = this.transferListener;
        // The listener is attached only if prepareSourceInternal has already stored one.
        if (transferListener != null) {
            dataReader.addListener(transferListener);
        }
        // getClass throws NullPointerException if the current media item has no local
        // configuration, since the URI is taken from it.
        MediaItem.LocalConfiguration location = getMediaItem().localConfiguration;
        location.getClass();
        Object sharedDefaults = ProgressiveMediaPeriod.SHARED_DEFAULTS;
        Uri uri = location.uri;
        Preconditions.checkNotNull(playerId);
        // The provider's factory is cast to ExtractorsFactory and wrapped to build the period's
        // extractor.
        ExtractorsFactory readerFactory = (ExtractorsFactory) this.drmProvider.factory;
        return new ProgressiveMediaPeriod(
                uri,
                dataReader,
                new BundledExtractorsAdapter(readerFactory),
                this.loadErrorHandlingPolicy,
                new DrmEventDispatcher(drmEvents.listeners, periodKey),
                new SourceEventDispatcher(this.sourceEvents.listeners, periodKey),
                this,
                allocator,
                this.minLoadableRetryCount);
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        ProgressiveMediaPeriod period = (ProgressiveMediaPeriod) mediaPeriod;
        // Sample buffers are reset only for a prepared period. Clearing a buffer's
        // currentDrmSession also clears its downstreamFormat.
        if (period.prepared) {
            for (SampleQueue sampleBuffer : period.sampleQueues) {
                sampleBuffer.reset();
                if (sampleBuffer.currentDrmSession != null) {
                    sampleBuffer.currentDrmSession = null;
                    sampleBuffer.downstreamFormat = null;
                }
            }
        }
        // Cancel the running load, release the period on the loader thread, then stop the loader.
        Loader loadRunner = period.loader;
        Loader.LoadTask currentTask = loadRunner.currentTask;
        if (currentTask != null) {
            currentTask.cancel(true);
        }
        IndexedRunnable releaseTask = new IndexedRunnable(17, period);
        ExecutorService executor = loadRunner.executor;
        executor.execute(releaseTask);
        executor.shutdown();
        // Pending handler messages are dropped and the callback is cleared, so the released period
        // reports nothing further.
        period.handler.removeCallbacksAndMessages(null);
        period.callback = null;
        period.released = true;
    }

    /**
     * Publishes a single-period timeline built from the current fields, passing windowPositionUs
     * as both of its first two values and the item's live configuration only when the source is
     * seekable.
     */
    public final void notifySourceInfoRefreshed() {
        Object uid = SinglePeriodTimeline.UID;
        long positionUs = this.windowPositionUs;
        boolean dynamic = this.isDynamic;
        boolean seekable = this.isSeekable;
        MediaItem item = getMediaItem();
        MediaItem.LiveConfiguration liveSettings = seekable ? item.liveConfiguration : null;
        SinglePeriodTimeline timeline = new SinglePeriodTimeline(positionUs, positionUs, dynamic, item, liveSettings);
        // Stays wrapped as a placeholder until the first onSourceInfoRefreshed call.
        refreshSourceInfo(this.isPlaceholderTimeline ? new PlaceholderTimeline(timeline) : timeline);
    }

    /**
     * The sentinel time keeps the stored position. Once the placeholder is gone, a call matching
     * all three stored values returns without publishing: after (5000000, false, true), a call
     * with (sentinel, false, true) resolves to 5000000 and returns early, while any difference
     * stores the new values and republishes.
     */
    public final void onSourceInfoRefreshed(long timeUs, boolean isDynamic, boolean isSeekable) {
        if (timeUs == -9223372036854775807L) {
            timeUs = this.windowPositionUs;
        }
        if (!this.isPlaceholderTimeline && this.windowPositionUs == timeUs && this.isDynamic == isDynamic && this.isSeekable == isSeekable) {
            return;
        }
        this.windowPositionUs = timeUs;
        this.isDynamic = isDynamic;
        this.isSeekable = isSeekable;
        this.isPlaceholderTimeline = false;
        notifySourceInfoRefreshed();
    }
}
