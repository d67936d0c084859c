// Stand-in for a component library's callback runner, whose listener type components are given.
package unnamed;

public final class CallbackRunner {
    /** Listener handed to components built on an executor. */
    public interface Listener {
    }
}
