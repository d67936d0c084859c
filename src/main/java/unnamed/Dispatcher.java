/*
 * Tracks calls in deques guarded by the dispatcher's own lock. executed adds a call to
 * runningCalls. finished removes it, throws AssertionError if it was not there, and then calls
 * promoteCalls while still holding the lock.
 */
package unnamed;

import java.util.ArrayDeque;

public final class Dispatcher {
   public final ArrayDeque readyCalls;
   public final ArrayDeque runningCalls;

   public Dispatcher() {
      // allocated but never stored
      new ArrayDeque();
      this.readyCalls = new ArrayDeque();
      this.runningCalls = new ArrayDeque();
   }

   public final synchronized void executed(AsyncCall call) {
      this.runningCalls.add(call);
   }

   public final void finished(AsyncCall call) {
      ArrayDeque calls = this.runningCalls;
      synchronized (this) {
         if (!calls.remove(call)) {
            throw new AssertionError("Call wasn't in-flight!");
         }
         this.promoteCalls();
      }
   }

   public final synchronized void promoteCalls() {
      this.readyCalls.size();
      this.runningCalls.size();
   }
}
