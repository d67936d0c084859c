package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaterHelper extends AtomicHelper {
  public final AtomicReferenceFieldUpdater waiterUpdater;
  public final AtomicIntegerFieldUpdater countUpdater;

  public FieldUpdaterHelper(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicIntegerFieldUpdater atomicIntegerFieldUpdater) {
    super(null);
    waiterUpdater = atomicReferenceFieldUpdater;
    countUpdater = atomicIntegerFieldUpdater;
  }

  @Override
  public final int decrementCount(AggregateFutureState awaiters) {
    // The decrement is atomic and returns the new count, so only one caller sees any given value,
    // such as 0.
    return countUpdater.decrementAndGet(awaiters);
  }

  @Override
  public final void setSeenExceptions(AggregateFutureState awaiters, Set next) {
    // retry while the swap from null fails and no value is set yet
    while (true) {
      AtomicReferenceFieldUpdater updater = this.waiterUpdater;
      boolean swapped;
      if (updater.compareAndSet(awaiters, null, next)) {
        swapped = true;
      } else {
        if (updater.get(awaiters) == null) {
          continue;
        }
        swapped = false;
      }
      if (swapped || updater.get(awaiters) != null) {
        return;
      }
    }
  }


}
