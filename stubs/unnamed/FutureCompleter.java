// Stand-in for androidx concurrent-futures' Completer: completes the future it is linked to.
package unnamed;

public final class FutureCompleter<T> {
    public CompleterFuture<T> future;
    public Object tag;
}
