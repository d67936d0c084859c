// Stand-in for Firebase Messaging's merged task continuations (type picked the lambda): each passes the finished task's result on.
package unnamed;

import com.google.android.gms.tasks.Task;

public class MergedContinuation implements TaskContinuation {
    public MergedContinuation(int type) {
    }

    @Override
    public Object onComplete(Task task) {
        return task.getResult();
    }
}
