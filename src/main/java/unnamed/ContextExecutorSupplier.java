/*
 * A factory that builds a new ScheduledContextSource on each get call, from the context module's
 * context and the scheduled executor given by the second provider.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ContextExecutorSupplier implements Factory {
    public final ValueProvider contextProvider;
    public final ValueProvider executorProvider;

    public ContextExecutorSupplier(ContextModule contextProvider, ValueProvider executorProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The constructor only accepts a ContextModule for the first provider, so this cast holds.
        // The executor provider must yield a ScheduledExecutorService, or the cast throws
        // ClassCastException.
        return new ScheduledContextSource(((ContextModule) this.contextProvider).getContext(), (ScheduledExecutorService) this.executorProvider.get());
    }
}
