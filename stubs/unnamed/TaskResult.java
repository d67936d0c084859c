// Stand-in for Play services' Task: the result a TaskSource completes, and the listeners told of it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TaskResult<T> {
    public final List<Listener> listeners = new ArrayList<>();
    public boolean complete;
    public T result;

    public T getResult() {
        return result;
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

    /** Called by the TaskSource when it completes. */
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
