// Stand-in for Play services' task listener that hands a completed task's result to an API call.
package unnamed;

public class TaskCompletionCallback implements TaskResult.Listener {
    public final ClientApiCall call;

    public TaskCompletionCallback(int kind, ClientApiCall call) {
        this.call = call;
    }

    @Override
    public void onComplete(TaskResult task) {
        call.setResult(task.getResult());
    }
}
