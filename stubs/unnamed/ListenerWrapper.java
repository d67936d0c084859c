// Stand-in for Play services' completion listener record: runs the listener on its executor unless cancelled.
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class ListenerWrapper {
    private final Executor executor;
    private OnCompleteListener listener;

    public ListenerWrapper(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onComplete(Task task) {
        executor.execute(() -> {
            OnCompleteListener target;
            synchronized (this) {
                target = listener;
            }
            if (target != null) {
                target.onComplete(task);
            }
        });
    }

    public synchronized void cancel() {
        listener = null;
    }
}
