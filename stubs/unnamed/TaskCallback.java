// Stand-in for the ads SDK's task-graph callback that ChainedTask attaches to each task it builds.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public class TaskCallback {
    public TaskCallback(Object step, ListenableFuture task) {
    }

    public void onSuccess(Object result) {
    }

    public void onFailure(Throwable error) {
    }
}
