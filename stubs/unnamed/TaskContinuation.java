// Stand-in for Play services' Continuation: turns a finished task into the next result.
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskContinuation {
    /** Implementers that continue through another interface's method keep this default. */
    default Object onComplete(Task task) {
        return task.getResult();
    }
}
