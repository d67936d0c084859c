// Stand-in for the ads SDK's handler of custom-tab requests.
package unnamed;

public interface TabHandler {
    boolean canHandle(TabRequest entity, TabConfig tab);

    ListenableFuture handle(TabRequest entity, TabConfig tab);
}
