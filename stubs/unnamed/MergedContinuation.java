// Stand-in for Firebase Messaging's merged task continuations (type picks the lambda): passes the finished task's result on.
package unnamed;

public class MergedContinuation implements TaskContinuation {
    public final int type;

    public MergedContinuation(int type) {
        this.type = type;
    }

    @Override
    public Object onComplete(TaskResult task) {
        return task.getResult();
    }
}
