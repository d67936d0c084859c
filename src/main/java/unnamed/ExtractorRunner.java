/*
 * Holds the collaborators an extraction loop works with, plus a started flag that begins false.
 * reportError marks a pipeline session as failed: it sets the session's status to 5 while holding
 * the pipeline lock. After releasing the lock, it queues a StatusUpdateTask for that session on
 * the pipeline. A PipelineException raised on this path is logged rather than rethrown.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public final class ExtractorRunner {
    /**
     * Log tag shared by every runner instance.
     */
    public static final TaggedLogger LOG = new TaggedLogger("ExtractorLooper");
    public final AtomicBoolean started;
    public final CacheManager cacheManager;
    public final TaskHandler taskHandler;
    public final Scheduler scheduler;
    public final Pipeline pipeline;
    public final EventChannel eventBus;
    public final SinkFactory sinkFactory;
    public final FileStore fileStore;
    public final PackDispatcher dispatcher;
    public final ErrorHandler errorHandler;

    public ExtractorRunner(final Pipeline pipeline,
                           final TaskHandler taskHandler,
                           final FileStore fileStore,
                           final PackDispatcher dispatcher,
                           final Scheduler scheduler,
                           final CacheManager cacheManager,
                           final SinkFactory sinkFactory,
                           final EventChannel eventBus,
                           final ErrorHandler errorHandler)
    {
        this.pipeline = pipeline;
        this.taskHandler = taskHandler;
        this.fileStore = fileStore;
        this.dispatcher = dispatcher;
        this.scheduler = scheduler;
        this.cacheManager = cacheManager;
        this.sinkFactory = sinkFactory;
        this.eventBus = eventBus;
        this.errorHandler = errorHandler;
        this.started = new AtomicBoolean(false);
    }

    /**
     * The exception passed in is not logged or stored here; only the session status is changed and
     * an update is scheduled.
     */
    public final void reportError(int stageId, Exception e) {
        try {
            ReentrantLock lock = pipeline.lock;
            try {
                lock.lock();
                // The status is written under the pipeline lock so other code holding that lock
                // never sees the session mid-update.
                pipeline.getSession(stageId).info.status = 5;
            } finally {
                lock.unlock();
            }
            // The update task is queued only after the status write and unlock, so it observes
            // status 5.
            pipeline.execute(new StatusUpdateTask(stageId, pipeline));
        } catch (PipelineException err) {
            LOG.error("Error during error handling: %s", new Object[]{err.getMessage()});
        }
    }
}
