// Stand-in for the ads SDK's shared executors: a direct callback executor and one background pool.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    });

    public static final ListeningExecutor callbackExecutor = Runnable::run;
    public static final ListeningExecutor taskExecutor = POOL::execute;
    public static final ListeningExecutor executor = POOL::execute;
    public static final ListeningExecutor BACKGROUND = POOL::execute;

}
