// Stand-in for the futures library's Futures helpers: immediate results, async transforms, callbacks and timeouts.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskUtils {
    public static TaskRunner immediate(Object value) {
        SettableTask task = new SettableTask();
        task.set(value);
        return task;
    }

    public static TaskRunner immediateTask(Object value) {
        return immediate(value);
    }

    public static TaskRunner chain(TaskRunner input, AsyncFunction function, Executor executor) {
        return transformAsync(input, function, executor);
    }

    public static TaskRunner transformAsync(TaskRunner input, AsyncFunction function, Executor executor) {
        SettableTask output = new SettableTask();
        input.addListener(() -> {
            try {
                TaskRunner next = function.apply(input.get());
                next.addListener(() -> copy(next, output), Runnable::run);
            } catch (ExecutionException e) {
                output.setException(e.getCause());
            } catch (Exception e) {
                output.setException(e);
            }
        }, executor);
        return output;
    }

    public static void addCallback(TaskRunner task, TaskCallback callback, Executor executor) {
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

    public static TaskRunner withTimeout(TaskRunner input, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        SettableTask output = new SettableTask();
        input.addListener(() -> copy(input, output), Runnable::run);
        scheduler.schedule(() -> output.setException(new TimeoutException()), timeout, unit);
        return output;
    }

    private static void copy(TaskRunner from, SettableTask to) {
        try {
            to.set(from.get());
        } catch (ExecutionException e) {
            to.setException(e.getCause());
        } catch (InterruptedException e) {
            to.setException(e);
        }
    }
}
