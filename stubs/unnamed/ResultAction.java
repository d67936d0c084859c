// Stand-in for a library's deferred action interface (the name its callers use): runs once and returns its result.
package unnamed;

public interface ResultAction {
    Object execute();
}
