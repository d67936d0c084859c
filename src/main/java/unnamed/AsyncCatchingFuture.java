/*
 * Replaces a failed input future with a second asynchronous task. When the input fails with the
 * given exception type, the Guava base class passes the failure to doFallback, which asks the
 * AsyncFunction for a replacement future. It then hands that future to setResult, which makes the
 * outer future follow it.
 */
package unnamed;

import android.os.RemoteException;

import com.google.common.util.concurrent.AbstractCatchingFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

import org.json.JSONException;

public final class AsyncCatchingFuture extends AbstractCatchingFuture {
    public AsyncCatchingFuture(ListenableFuture input, Class exceptionType, AsyncFunction fallback) {
        super(input, exceptionType, fallback);
    }

    /**
     * fallback is the fallback function and failure the caught failure. A null return from apply is
     * rejected with the message below.
     */
    @Override
    public final Object doFallback(Object fallback, Throwable failure) throws RemoteException, IOException, JSONException,
            TaskFailedException, ClientStateException, ServiceCallException, RequestRejectedException {
        // The fallback arrives untyped from the base class; it is the AsyncFunction given to the
        // constructor.
        AsyncFunction asyncFunction = (AsyncFunction) fallback;
        ListenableFuture result = asyncFunction.apply(failure);
        FutureChecks.checkResult(result, asyncFunction, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s");
        return result;
    }

    @Override
    public final void setResult(Object result) {
        // The outer future follows the task returned by the fallback.
        setFuture((ListenableFuture) result);
    }
}
