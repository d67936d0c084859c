// Stand-in for the coroutines-guava bridge's marker class, used as a completer's tag until it is registered.
package unnamed;

public final class ListenableFutureTag {
}
