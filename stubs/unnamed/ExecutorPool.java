// Stand-in for a library's shared executors: a background and a direct executor.
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorPool {
    public static final Executor2 primary = ThreadPools.BACKGROUND;
    public static final Executor2 secondary = ThreadPools.callbackExecutor;

    /** An executor service handed to components. */
    public interface Service extends ExecutorService {
    }
}
