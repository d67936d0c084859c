// Stand-in for androidx concurrent-futures' SafeFuture: the future a completer completes.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class CompleterFuture<T> implements TaskRunner {
    public final SettableTask delegate = new SettableTask();

    public CompleterFuture(FutureCompleter<T> completer) {
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }
}
