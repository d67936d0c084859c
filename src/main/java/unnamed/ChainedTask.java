/*
 * Builds an immutable chain of asynchronous steps on the fallback future and turns it into a
 * tracked TaskInstance. The transform, catching and withTimeout methods each return a new
 * ChainedTask whose fallback wraps the previous one, and leave the receiver unchanged. build
 * creates the task, registers it with the scheduler's tracker, and wires listeners to the executor
 * future and to the task itself. chainWith builds first and then hands the task to the scheduler.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ChainedTask {
    public final TaskScheduler scheduler;
    public final Object source;
    public final String tag;
    public final ListenableFuture executor;
    public final List listeners;
    public final ListenableFuture fallback;

    /**
     * Leaves tag null, so build will take the name from source, which must then be a NamedTask.
     */
    public ChainedTask(TaskScheduler scheduler, Object source, ListenableFuture executor, List listeners, ListenableFuture fallback) {
        this(scheduler, source, null, executor, listeners, fallback);
    }

    /**
     * Each call creates and tracks a new TaskInstance and adds another listener to executor, so
     * building twice registers two tasks.
     */
    public final TaskInstance build() {
        TaskScheduler scheduler = this.scheduler;
        Object source = this.source;
        String tag = this.tag;
        // With no tag, the source's name is used, so source must then be a NamedTask.
        if (tag == null) {
            ((TaskHolder) scheduler).getClass();
            tag = ((NamedTask) source).name;
        }
        TaskInstance task = new TaskInstance(source, tag, this.fallback);
        scheduler.tracker.track(task);
        DispatchRunnable runnable = new DispatchRunnable(this, 7, task);
        ListeningExecutor threadPool = ThreadPools.callbackExecutor;
        // The runnable runs on the callback executor once the executor future completes.
        this.executor.addListener(runnable, threadPool);
        // Runs the TaskCallback on the same callback executor once the task itself completes.
        TaskUtils.addCallback(task, new TaskCallback(this, task), threadPool);
        return task;
    }

    /**
     * Building first means the task is already tracked and wired before scheduler.chain receives
     * it.
     */
    public final ChainedTask chainWith(NamedTask result) {
        TaskInstance task = build();
        return scheduler.chain(task, result);
    }

    public final ChainedTask catching(ExceptionMapper mapper) {
        return transform(new TaskFunction(3, mapper));
    }

    /**
     * Only fallback changes; the step applies function asynchronously on the scheduler's context,
     * and the new chain shares every other field.
     */
    public final ChainedTask transform(AsyncFunction function) {
        return new ChainedTask(this.scheduler, this.source, this.tag, this.executor, this.listeners, TaskUtils.transformAsync(this.fallback, function, this.scheduler.context));
    }

    /**
     * The timeout covers only the steps added so far and is timed by the scheduler's scheduled
     * executor; later transforms run outside it.
     */
    public final ChainedTask withTimeout(long timeout, TimeUnit unit) {
        return new ChainedTask(this.scheduler, this.source, this.tag, this.executor, this.listeners, TaskUtils.withTimeout(this.fallback, timeout, unit, this.scheduler.scheduledExecutor));
    }

    public ChainedTask(TaskScheduler scheduler, Object source, String tag, ListenableFuture executor, List listeners, ListenableFuture fallback) {
        this.scheduler = scheduler;
        this.source = source;
        this.tag = tag;
        this.executor = executor;
        this.listeners = listeners;
        this.fallback = fallback;
    }
}
