// Stand-in for the media player's BaseMediaSource: event dispatchers and player id.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseMediaSource {
    public final DrmEventDispatcher drmEvents = new DrmEventDispatcher(new CopyOnWriteArrayList(), null);
    public final SourceEventDispatcher sourceEvents = new SourceEventDispatcher(new CopyOnWriteArrayList(), null);
    public Object playerId;

    public abstract MediaItem getMediaItem();

    public abstract void updateMediaItem(MediaItem mediaItem);

    public abstract void prepareSourceInternal(TransferListener transferListener);

    /** Throws an error that stopped the source from loading, if any. */
    public abstract void zzz();

    public abstract void releaseSourceInternal();

    public abstract MediaPeriod createPeriod(MediaPeriodId periodKey, Allocator allocator, long startPositionUs);

    public abstract void releasePeriod(MediaPeriod period);

    /**
     * This does nothing in this stub, while ExoPlayer's BaseMediaSource stores the timeline and
     * passes it to every registered caller.
     */
    public void refreshSourceInfo(Timeline timeline) {
    }
}
