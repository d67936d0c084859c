// Stand-in for Play services Tasks' Continuation: turns a finished task into the next result.
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskChain {
    /** Runs when the task it was added to has finished. */
    interface Continuation {
        Object then(Task task);
    }
}
