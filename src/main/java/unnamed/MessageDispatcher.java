/*
 * Hands each ResultData to a DispatchRunnable on the shared task executor rather than handling it
 * inline.
 */
package unnamed;

public final class MessageDispatcher implements AdResultCallback {
    @Override
    public final void accept(Object data) {
        ResultData resultData = (ResultData) data;
        ThreadPools.taskExecutor.execute(new DispatchRunnable(this, 2, resultData));
    }
}
