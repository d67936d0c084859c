// Stand-in for the transport runtime's synchronization guard: runs a critical section.
package unnamed;

public class TaskGuard {
    public synchronized Object run(TaskCallable section) {
        return section.runTask();
    }

    /** Work done under the guard. */
    public interface TaskCallable {
        Object runTask();
    }
}
