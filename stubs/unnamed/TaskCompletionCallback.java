// Stand-in for Play services' task listener that hands a completed task's result to an API call.
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class TaskCompletionCallback implements OnCompleteListener {
    public final ClientApiCall call;

    public TaskCompletionCallback(int kind, ClientApiCall call) {
        this.call = call;
    }

    @Override
    public void onComplete(Task task) {
        call.setResult(task.getResult());
    }
}
