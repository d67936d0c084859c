// Stand-in for the futures library's AbstractCatchingFuture: when the input fails with the given type, doFallback(fallback, failure) runs and setResult(result) settles this future.
package com.google.common.util.concurrent;

import java.util.concurrent.ExecutionException;

public abstract class AbstractCatchingFuture extends SettableFuture implements Runnable {
    public final ListenableFuture input;
    public final Class exceptionType;
    public final Object fallback;

    public AbstractCatchingFuture(ListenableFuture input, Class exceptionType, Object fallback) {
        this.input = input;
        this.exceptionType = exceptionType;
        this.fallback = fallback;
        // The fallback runs on whichever thread completes the input, with no executor to choose,
        // unlike Guava's catching, which takes one.
        input.addListener(this, Runnable::run);
    }

    public abstract Object doFallback(Object fallback, Throwable failure) throws Exception;

    public abstract void setResult(Object result);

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
                setResult(doFallback(fallback, cause));
            } catch (Exception error) {
                setException(error);
            }
        } catch (InterruptedException e) {
            setException(e);
        }
    }

    public void setFuture(ListenableFuture future) {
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
