// Stand-in for the futures library's atomic helper of a combined future: updates its seen-exceptions set and pending count.
package unnamed;

import java.util.Set;

public abstract class AtomicHelper {
    // The argument only mirrors the constructor the helpers call; it is not used.
    public AtomicHelper(Object unused) {
    }

    public abstract int decrementCount(AggregateFutureState state);

    public abstract void setSeenExceptions(AggregateFutureState state, Set seen);
}
