// Stand-in for Play services' Task: the result a TaskCompletionSource completes, and the listeners told of it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TaskResult<T> {
    public final List<Listener> listeners = new ArrayList<>();
    public boolean complete;
    public T result;

    public Exception exception;

    public T getResult() {
        return result;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** A task finished with what the continuation makes of this one, run on the executor once this one completes. */
    public TaskResult continueWith(java.util.concurrent.Executor executor, TaskContinuation continuation) {
        TaskResult next = new TaskResult();
        addListener(task -> executor.execute(() -> next.complete(continuation.onComplete(task))));
        return next;
    }

    public void addListener(Listener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.onComplete(this);
    }

    /** Called by the TaskCompletionSource when it completes. */
    public void complete(T value) {
        List<Listener> toTell;
        synchronized (this) {
            result = value;
            complete = true;
            toTell = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Listener listener : toTell) {
            listener.onComplete(this);
        }
    }

    /** Told when the task completes. */
    public interface Listener {
        void onComplete(TaskResult task);
    }
}
