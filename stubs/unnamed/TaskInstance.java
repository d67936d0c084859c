// Stand-in for the ads SDK's built task-graph step: a ListenableFuture that completes with its fallback.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class TaskInstance implements ListenableFuture {
    public final ListenableFuture fallback;

    public TaskInstance(Object source, String tag, ListenableFuture fallback) {
        this.fallback = fallback;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        fallback.addListener(listener, executor);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return fallback.get();
    }
}
