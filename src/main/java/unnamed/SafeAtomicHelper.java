/*
 * Performs the two atomic updates an AggregateFutureState needs through field updaters handed in
 * at construction: lowering its remaining count, and storing its seen-exceptions set once.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeAtomicHelper extends AtomicHelper {
  /**
   * Acts on a state's seen-exceptions field; compareAndSet from null makes the first stored set
   * the one that stays.
   */
  public final AtomicReferenceFieldUpdater seenExceptionsUpdater;
  public final AtomicIntegerFieldUpdater countUpdater;

  public SafeAtomicHelper(AtomicReferenceFieldUpdater seenExceptionsUpdater, AtomicIntegerFieldUpdater countUpdater) {
    super(null);
    this.seenExceptionsUpdater = seenExceptionsUpdater;
    this.countUpdater = countUpdater;
  }

  @Override
  public final int decrementCount(AggregateFutureState state) {
    // The decrement is atomic and returns the new count, so only one caller sees any given value,
    // such as 0.
    return countUpdater.decrementAndGet(state);
  }

  @Override
  public final void setSeenExceptions(AggregateFutureState state, Set seen) {
    // retry while the swap from null fails and no value is set yet
    while (true) {
      AtomicReferenceFieldUpdater updater = this.seenExceptionsUpdater;
      boolean swapped;
      if (updater.compareAndSet(state, null, seen)) {
        swapped = true;
      } else {
        if (updater.get(state) == null) {
          continue;
        }
        swapped = false;
      }
      // Reached with swapped true when this call stored seen, or false when another set was
      // already stored; either way the field is non-null and the call ends, leaving any earlier
      // set in place.
      if (swapped || updater.get(state) != null) {
        return;
      }
    }
  }


}
