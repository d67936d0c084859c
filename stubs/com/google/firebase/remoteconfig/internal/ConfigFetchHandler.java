// Stand-in for Firebase Remote Config's ConfigFetchHandler: continues a fetch after the installation task.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class ConfigFetchHandler {
    /** Fetches unless the cache is younger than minimumInterval; the stand-in passes the task on. */
    public Object fetchIfCacheExpiredAndNotThrottled(long minimumInterval, Task task, Map headers) {
        return task;
    }
}
