// Stand-in for the coroutines-guava bridge's completion handler (no deferred here completes, so it keeps nothing).
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DeferredCompletionListener {
    public DeferredCompletionListener(CallbackToFutureAdapter.Completer completer, DeferredValue deferred) {
    }
}
