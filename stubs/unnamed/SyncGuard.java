// Stand-in for the event-transport library's synchronization guard: the critical section it runs.
package unnamed;

public interface SyncGuard {
    /** Work run while the guard is held. */
    interface Section {
        Object execute();
    }
}
