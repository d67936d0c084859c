// Stand-in for Firebase Messaging's merged task continuations (type picked the lambda): each passes the finished task's result on.
package unnamed;

public class MergedContinuation implements TaskContinuation {
    public MergedContinuation(int type) {
    }

    @Override
    public Object onComplete(TaskResult task) {
        return task.getResult();
    }
}
