// Stand-in for Firebase Remote Config's fetch handler (the obfuscated name its callers use): continues a fetch after the installation task.
package com.google.firebase.remoteconfig.internal;

import java.util.Map;

import unnamed.Task;

public class b {
    /** Fetches unless the cache is younger than minimumInterval; the stand-in passes the task on. */
    public Object b(long minimumInterval, Task task, Map headers) {
        return task;
    }
}
