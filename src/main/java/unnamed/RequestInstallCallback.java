/*
 * Bundles what an install request callback uses: the service client, stored in both
 * pendingListener and listener, a logger tagged "OnRequestInstallCallback", and the task
 * completion source.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RequestInstallCallback extends InstallCallbackBase {
    public final InstallServiceClient pendingListener;
    public final InstallServiceClient listener;
    public final TaggedLogger callbackHandler;
    public final TaskCompletionSource taskSource;

    public RequestInstallCallback(InstallServiceClient client, TaskCompletionSource taskSource, String name) {
        this.pendingListener = client;
        TaggedLogger logger = new TaggedLogger("OnRequestInstallCallback");
        this.listener = client;
        this.callbackHandler = logger;
        this.taskSource = taskSource;
    }
}
