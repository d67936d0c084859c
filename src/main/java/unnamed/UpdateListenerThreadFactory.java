/*
 * Shared singleton factory that creates plain threads, each named UpdateListenerExecutor so they
 * are easy to spot in thread dumps.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class UpdateListenerThreadFactory implements ThreadFactory {
    public static final UpdateListenerThreadFactory INSTANCE = new UpdateListenerThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "UpdateListenerExecutor");
    }
}
