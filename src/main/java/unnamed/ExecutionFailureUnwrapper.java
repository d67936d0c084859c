package unnamed;

import java.util.concurrent.ExecutionException;

public final class ExecutionFailureUnwrapper implements AsyncFunction {
    public static final ExecutionFailureUnwrapper INSTANCE = new ExecutionFailureUnwrapper();

    /**
     * obj must be an ExecutionException. The failure returned is its cause, or the exception
     * itself when it has no cause.
     */
    @Override
    public final TaskRunner apply(Object obj) {
        Throwable executionException = (ExecutionException) obj;
        if (executionException.getCause() != null) {
            executionException = executionException.getCause();
        }
        executionException.getClass();
        return new ImmediateFailure(executionException);
    }
}
