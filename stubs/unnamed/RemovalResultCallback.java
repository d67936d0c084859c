// Stand-in for the fused location service's operation callback: completes a task source with a set value.
package unnamed;

public class RemovalResultCallback implements OperationCallback {
    public final Object value;
    public final TaskSource taskSource;

    public RemovalResultCallback(Object value, TaskSource taskSource) {
        this.value = value;
        this.taskSource = taskSource;
    }
}
