package unnamed;

import android.os.RemoteException;

import java.io.IOException;

import org.json.JSONException;

public final class AsyncFunctionFuture extends FallbackFuture {
    public AsyncFunctionFuture(TaskRunner taskRunner, Class cls, AsyncFunction asyncFunction) {
        super(taskRunner, cls, asyncFunction);
    }

    /**
     * obj is the fallback function and th is the caught failure. A null return from apply is
     * rejected with the message below.
     */
    @Override
    public final Object transform(Object obj, Throwable th) throws RemoteException, IOException, JSONException,
            TaskFailedException, ClientStateException, ServiceCallException, RequestRejectedException {
        AsyncFunction asyncFunction = (AsyncFunction) obj;
        TaskRunner result = asyncFunction.apply(th);
        FutureChecks.checkResult(result, asyncFunction, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s");
        return result;
    }

    @Override
    public final void complete(Object obj) {
        // The outer future follows the task returned by the fallback.
        setFuture((TaskRunner) obj);
    }
}
