// Stand-in for the ads SDK's built task-graph step: a TaskRunner that completes with its fallback.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class TaskInstance implements TaskRunner {
    public final TaskRunner fallback;

    public TaskInstance(Object source, String tag, TaskRunner fallback) {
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
