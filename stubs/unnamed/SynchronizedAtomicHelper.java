// Stand-in for the futures library's SynchronizedAtomicHelper: the lock-based atomic helper, used when field updaters cannot be made.
package unnamed;

import java.util.Set;

public final class SynchronizedAtomicHelper extends AtomicHelper {
    public SynchronizedAtomicHelper() {
        super(null);
    }

    @Override
    public int decrementCount(AggregateFutureState state) {
        synchronized (state) {
            return --state.A;
        }
    }

    @Override
    public void setSeenExceptions(AggregateFutureState state, Set seen) {
        synchronized (state) {
            if (state.z == null) {
                state.z = seen;
            }
        }
    }
}
