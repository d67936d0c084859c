// Stand-in for the coroutines-guava bridge's completion handler: passes a deferred's outcome to a completer.
package unnamed;

public final class DeferredCompletionListener {
    public final FutureCompleter completer;
    public final DeferredValue deferred;

    public DeferredCompletionListener(FutureCompleter completer, DeferredValue deferred) {
        this.completer = completer;
        this.deferred = deferred;
    }

    public void invoke(Throwable cause) {
        if (cause == null) {
            completer.set(deferred.getCompleted());
        } else {
            completer.setException(cause);
        }
    }
}
