// Stand-in for the futures library's Futures helpers: immediate results, async transforms, callbacks and timeouts.
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskUtils {
    public static ListenableFuture immediate(Object value) {
        SettableFuture task = new SettableFuture();
        task.set(value);
        return task;
    }

    public static ListenableFuture immediateTask(Object value) {
        return immediate(value);
    }

    public static ListenableFuture chain(ListenableFuture input, AsyncFunction function, Executor executor) {
        return transformAsync(input, function, executor);
    }

    /**
     * Cancelling the returned future does not cancel the input here, unlike Guava's
     * transformAsync.
     */
    public static ListenableFuture transformAsync(ListenableFuture input, AsyncFunction function, Executor executor) {
        SettableFuture output = new SettableFuture();
        input.addListener(() -> {
            try {
                ListenableFuture next = function.apply(input.get());
                next.addListener(() -> copy(next, output), Runnable::run);
            } catch (ExecutionException e) {
                output.setException(e.getCause());
            } catch (Exception e) {
                output.setException(e);
            }
        }, executor);
        return output;
    }

    /**
     * A cancelled task makes get() throw out of this listener instead of reaching onFailure, as
     * Guava's addCallback would.
     */
    public static void addCallback(ListenableFuture task, TaskCallback callback, Executor executor) {
        task.addListener(() -> {
            try {
                callback.onSuccess(task.get());
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
            } catch (InterruptedException e) {
                callback.onFailure(e);
            }
        }, executor);
    }

    /**
     * On timeout the input is left running, while Guava's withTimeout cancels it.
     */
    public static ListenableFuture withTimeout(ListenableFuture input, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        SettableFuture output = new SettableFuture();
        input.addListener(() -> copy(input, output), Runnable::run);
        scheduler.schedule(() -> output.setException(new TimeoutException()), timeout, unit);
        return output;
    }

    private static void copy(ListenableFuture from, SettableFuture to) {
        try {
            to.set(from.get());
        } catch (ExecutionException e) {
            to.setException(e.getCause());
        } catch (InterruptedException e) {
            to.setException(e);
        }
    }
}
