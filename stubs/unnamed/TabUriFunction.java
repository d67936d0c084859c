// Stand-in for the ads SDK's step that opens a tab's URI; this build opens nothing and completes with null.
package unnamed;

import android.net.Uri;

public class TabUriFunction implements AsyncFunction {
    public TabUriFunction(TabHandler loader, Uri uri, TabRequest entity, TabConfig tab) {
    }

    @Override
    public ListenableFuture apply(Object input) {
        return TaskUtils.immediate(null);
    }
}
