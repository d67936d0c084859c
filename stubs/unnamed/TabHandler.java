// Stand-in for the ads SDK's handler of custom-tab requests.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface TabHandler {
    boolean canHandle(TabRequest entity, TabConfig tab);

    ListenableFuture handle(TabRequest entity, TabConfig tab);
}
