package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class ExecutionFailureUnwrapper implements AsyncFunction {
    public static final ExecutionFailureUnwrapper INSTANCE = new ExecutionFailureUnwrapper();

    /**
     * input must be an ExecutionException. The failure returned is its cause, or the exception
     * itself when it has no cause.
     */
    @Override
    public final ListenableFuture apply(Object input) {
        Throwable failure = (ExecutionException) input;
        if (failure.getCause() != null) {
            failure = failure.getCause();
        }
        failure.getClass();
        return new ImmediateFailure(failure);
    }
}
