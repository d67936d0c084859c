// Stand-in for a library's deferred action interface: runs once and returns its result.
package unnamed;

public interface ResultAction {
    Object execute();
}
