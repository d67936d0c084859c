// Stand-in for the transport runtime's synchronization guard: the work it runs as a critical section.
package unnamed;

public class TaskGuard {
    /** Work done under the guard. */
    public interface TaskCallable {
        Object runTask();
    }
}
