// Stand-in for Play services' TaskCompletionSource: holds the one result a task completes with.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    public boolean complete;
    public T result;
    public final Task<T> task = new Task<>();

    public synchronized void setResult(T value) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        result = value;
        complete = true;
        task.complete(value);
    }
}
