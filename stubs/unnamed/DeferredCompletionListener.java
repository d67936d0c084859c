// Stand-in for the coroutines-guava bridge's completion handler (no deferred here completes, so it keeps nothing).
package unnamed;

public final class DeferredCompletionListener {
    public DeferredCompletionListener(FutureCompleter completer, DeferredValue deferred) {
    }
}
