// Stand-in for the ads SDK's step that opens a tab's URI; this build opens nothing and completes with null.
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public class TabUriFunction implements AsyncFunction {
    public TabUriFunction(TabHandler loader, Uri uri, TabRequest entity, TabConfig tab) {
    }

    @Override
    public ListenableFuture apply(Object input) {
        return TaskUtils.immediate(null);
    }
}
