// Stand-in for Play services' Tasks: a task already finished with a value.
package com.google.android.gms.tasks;

import unnamed.TaskResult;

public final class Tasks {
    public static TaskResult forResult(Object value) {
        TaskResult task = new TaskResult();
        task.complete(value);
        return task;
    }
}
