package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class LogTaskScheduler implements v42.a {
    public final ScheduledExecutorService executor;
    public final bs.a callback;

    public LogTaskScheduler(ScheduledExecutorService executor, bs.a callback) {
        this.executor = executor;
        this.callback = callback;
    }

    /**
     * Runs the callback with this message on the executor instead of on the caller's thread.
     */
    public final void post(String message) {
        ng0 task = new ng0(callback, 4, message);
        executor.execute(task);
    }
}
