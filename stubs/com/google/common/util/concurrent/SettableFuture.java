// Stand-in for the futures library's SettableFuture: completed once, by set or setException.
package com.google.common.util.concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class SettableFuture implements ListenableFuture {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private Object value;
    private Throwable failure;

    public boolean set(Object result) {
        return complete(result, null);
    }

    public boolean setException(Throwable error) {
        // A null error is accepted and reads back as a successful null value, where Guava's
        // setException rejects null.
        return complete(null, error);
    }

    private boolean complete(Object result, Throwable error) {
        List<Runnable> toRun;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            value = result;
            failure = error;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable posted = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(posted);
                return;
            }
        }
        posted.run();
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
