// Stand-in for Play services' Task: completed once, with or without a failure, and handed to the queued listeners.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

import unnamed.ListenerWrapper;

public class Task {
    public final List<ListenerWrapper> listenerQueue = new ArrayList<>();
    private boolean complete;
    private Exception exception;

    public synchronized void setResult(Object value) {
        complete = true;
    }

    public synchronized void setException(Exception error) {
        exception = error;
        complete = true;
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
}
