// Stand-in for Play services' Tasks: a task already finished with a value.
package com.google.android.gms.tasks;

public final class Tasks {
    public static Task forResult(Object value) {
        Task task = new Task();
        task.complete(value);
        return task;
    }
}
