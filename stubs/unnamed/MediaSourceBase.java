// Stand-in for the media player's base media source: event dispatchers and player id.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MediaSourceBase {
    public final DrmEventDispatcher drmEvents = new DrmEventDispatcher(new CopyOnWriteArrayList(), null);
    public final SourceEventDispatcher sourceEvents = new SourceEventDispatcher(new CopyOnWriteArrayList(), null);
    public Object playerId;

    public abstract MediaEntry getMediaItem();

    public abstract void updateMediaItem(MediaEntry mediaItem);

    public abstract void prepareSource(TransferObserver transferListener);

    /** Throws an error that stopped the source from loading, if any. */
    public abstract void zzz();

    public abstract void releaseSource();

    public abstract Period createPeriod(PeriodKey periodKey, LoadAllocator allocator, long startPositionUs);

    public abstract void releasePeriod(Period period);

    public void publishTimeline(MediaTimeline timeline) {
    }
}
