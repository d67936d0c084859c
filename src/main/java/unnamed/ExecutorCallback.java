/*
 * Keeps the given executor service; on completion it takes the supplier's value and starts it,
 * throwing ClassCastException if that value is not a StartableComponent.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorCallback implements DeferredHandler {
    public final ExecutorService executor;

    public ExecutorCallback(ExecutorPool.Service executorService, CallbackRunner.Listener listener) {
        this.executor = executorService;
    }

    @Override
    public final void onComplete(ValueSupplier supplier) {
        ((StartableComponent) supplier.get()).start();
    }
}
