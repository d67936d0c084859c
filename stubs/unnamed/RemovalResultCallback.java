// Stand-in for the fused location service's operation callback: built for a task source and a value.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public class RemovalResultCallback implements OperationCallback {
    public RemovalResultCallback(Object value, TaskCompletionSource taskSource) {
    }
}
