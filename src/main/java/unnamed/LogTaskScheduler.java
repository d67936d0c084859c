/*
 * Wraps each posted message in a MessageCallbackTask, with the stored callback and the constant 4,
 * and hands it to the executor, so the callback runs there rather than inside post.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class LogTaskScheduler implements LogPosting.Poster {
    public final ScheduledExecutorService executor;
    public final LogCallbacks.MessageCallback callback;

    public LogTaskScheduler(ScheduledExecutorService executor, LogCallbacks.MessageCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public final void post(String message) {
        executor.execute(new MessageCallbackTask(callback, 4, message));
    }
}
