// Stand-in for Kotlin coroutines' CoroutineStackFrame: a suspended call's frame.
package unnamed;

public interface ContinuationFrame {
}
