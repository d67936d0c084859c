// Stand-in for a library's shared executors: a background and a direct executor.
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorPool {
    public static final ListeningExecutor primary = ThreadPools.BACKGROUND;
    public static final ListeningExecutor secondary = ThreadPools.callbackExecutor;

    /** An executor service handed to components. */
    public interface Service extends ExecutorService {
    }
}
