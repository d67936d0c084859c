/*
 * Forwards execute, shutdown, shutdownNow, awaitTermination and the isShutdown and isTerminated
 * queries to a wrapped ExecutorService, so its behavior shows through unchanged. Methods not
 * overridden here are left to ExecutorServiceBase.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ForwardingExecutorService extends ExecutorServiceBase {
    public final ExecutorService delegate;

    public ForwardingExecutorService(ExecutorService executorService) {
        super();
        // Calling getClass() throws NullPointerException on a null argument, so a null delegate is
        // rejected before it is stored.
        executorService.getClass();
        this.delegate = executorService;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, timeUnit);
    }

    @Override
    public final void execute(Runnable command) {
        this.delegate.execute(command);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final String toString() {
        // Appends the delegate in brackets, giving a form such as "Base@1f[Inner]".
        return super.toString() + "[" + this.delegate + "]";
    }
}
