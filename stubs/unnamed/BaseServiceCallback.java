// Stand-in for Play Core's asset-pack service callback base: completes a task source with what the
// service sends back.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

public class BaseServiceCallback {
    public final TaskCompletionSource taskSource;

    public BaseServiceCallback(ServiceConnector connection, TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    /** Called with a file chunk the service sends; subclasses complete the task with it. */
    public void onChunkReceived(Bundle data, Bundle extras) {
    }
}
