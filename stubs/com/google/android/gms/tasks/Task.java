// Stand-in for Play services' Task: completed once, with or without a failure, and handed to the queued listeners;
// a task a TaskCompletionSource completes also keeps its result and tells the listeners added to it.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

import unnamed.ListenerWrapper;
import unnamed.TaskContinuation;

public class Task<T> {
    public final List<ListenerWrapper> listenerQueue = new ArrayList<>();
    public final List<OnCompleteListener> listeners = new ArrayList<>();
    public boolean complete;
    public T result;

    public Exception exception;

    public synchronized void setResult(Object value) {
        complete = true;
    }

    public synchronized void setException(Exception error) {
        exception = error;
        // Listeners already queued by addOnCompleteListener are not called here, unlike a failing
        // Play services task, which calls them.
        complete = true;
    }

    public T getResult() {
        // Gives the stored result even before completion or after a failure, where Play services'
        // getResult throws.
        return result;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void notifyIfComplete() {
        List<ListenerWrapper> ready;
        synchronized (this) {
            if (!complete) {
                return;
            }
            ready = new ArrayList<>(listenerQueue);
            listenerQueue.clear();
        }
        for (ListenerWrapper wrapper : ready) {
            wrapper.onComplete(this);
        }
    }

    /** A task finished with what the continuation makes of this one, run on the executor once this one completes. */
    public Task continueWith(java.util.concurrent.Executor executor, TaskContinuation continuation) {
        Task next = new Task();
        addOnCompleteListener(task -> executor.execute(() -> next.complete(continuation.onComplete(task))));
        return next;
    }

    public void addOnCompleteListener(OnCompleteListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.onComplete(this);
    }

    /** Called by the TaskCompletionSource when it completes. */
    public void complete(T value) {
        List<OnCompleteListener> toTell;
        synchronized (this) {
            result = value;
            complete = true;
            toTell = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener listener : toTell) {
            listener.onComplete(this);
        }
    }
}
