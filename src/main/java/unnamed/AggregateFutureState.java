/*
 * Base state for a future that keeps an integer count set at construction and a set of throwables.
 * Both are changed through one shared helper chosen once, when the class loads.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AggregateFutureState extends TrustedFuture {

  public static final Logger logger = Logger.getLogger(AggregateFutureState.class.getName());

  /**
   * This uses field updaters when reflection on z and A succeeds. Otherwise it uses a lock-based
   * helper, and the failure is logged at SEVERE.
   */
  public static final AtomicHelper helper;

  // Field names are looked up by the field updaters below.
  public volatile Set<Throwable> z = null;

  /**
   * Starts at the value passed to the constructor.
   */
  public volatile int A;

  static {
    AtomicHelper helperCandidate;
    Throwable thrown;
    try {
      helperCandidate =
          new SafeAtomicHelper(
              AtomicReferenceFieldUpdater.newUpdater(AggregateFutureState.class, Set.class, "z"),
              AtomicIntegerFieldUpdater.newUpdater(AggregateFutureState.class, "A"));
      thrown = null;
    } catch (RuntimeException | Error reflectionFailure) {
      thrown = reflectionFailure;
      helperCandidate = new SynchronizedAtomicHelper();
    }
    helper = helperCandidate;
    if (thrown != null) {
      logger.logp(
          Level.SEVERE,
          "com.google.common.util.concurrent.AggregateFutureState",
          "<clinit>",
          "SafeAtomicHelper is broken!",
          thrown);
    }
  }

  public AggregateFutureState(int remainingFutures) {
    this.A = remainingFutures;
  }

}
