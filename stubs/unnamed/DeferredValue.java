// Stand-in for kotlinx.coroutines' Deferred: a value computed later, with a completion hook.
package unnamed;

public interface DeferredValue {
    void invokeOnCompletion(DeferredCompletionListener listener);
}
