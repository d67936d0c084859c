// Stand-in for the futures library's catching future: when the input fails with the given type, transform(fallback, failure) runs and complete(result) settles this task.
package unnamed;

import java.util.concurrent.ExecutionException;

public abstract class FallbackFuture extends SettableTask implements Runnable {
    public final TaskRunner input;
    public final Class exceptionType;
    public final Object fallback;

    public FallbackFuture(TaskRunner input, Class exceptionType, Object fallback) {
        this.input = input;
        this.exceptionType = exceptionType;
        this.fallback = fallback;
        input.addListener(this, Runnable::run);
    }

    public abstract Object transform(Object fallback, Throwable failure) throws Exception;

    public abstract void complete(Object result);

    @Override
    public final void run() {
        try {
            set(input.get());
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (!exceptionType.isInstance(cause)) {
                setException(cause);
                return;
            }
            try {
                complete(transform(fallback, cause));
            } catch (Exception error) {
                setException(error);
            }
        } catch (InterruptedException e) {
            setException(e);
        }
    }

    public void setFuture(TaskRunner future) {
        future.addListener(() -> {
            try {
                set(future.get());
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (InterruptedException e) {
                setException(e);
            }
        }, Runnable::run);
    }
}
