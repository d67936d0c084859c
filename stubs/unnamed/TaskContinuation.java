// Stand-in for Play services' Continuation: turns a finished task into the next result.
package unnamed;

public interface TaskContinuation {
    /** Implementers that continue through another interface's method keep this default. */
    default Object onComplete(TaskResult task) {
        return task.getResult();
    }
}
