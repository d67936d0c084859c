// Stand-in for Crashlytics' DataCollectionArbiter, its data-collection settings: the stored choice, the manifest default and the ready task.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

public class DataCollectionArbiter {
    private static final String KEY = "firebase_crashlytics_collection_enabled";

    public final FirebaseApp app;
    public final SharedPreferences preferences;
    public final Object lock = new Object();
    public boolean fromManifest;
    public Boolean collectionEnabled;
    public boolean resolved;
    public TaskCompletionSource<Void> readyTask = new TaskCompletionSource<>();

    DataCollectionArbiter(FirebaseApp app) {
        this.app = app;
        preferences = app.context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        if (preferences.contains(KEY)) {
            collectionEnabled = preferences.getBoolean(KEY, true);
        } else {
            collectionEnabled = readManifestValue(app.context);
            fromManifest = collectionEnabled != null;
        }
    }

    public Boolean readManifestValue(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey(KEY)) {
                return info.metaData.getBoolean(KEY);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    public synchronized boolean isEnabled() {
        // With neither a stored nor a manifest choice this stub reports collection as enabled,
        // while Crashlytics' own arbiter falls back to the app-wide Firebase data-collection
        // default.
        return collectionEnabled == null || collectionEnabled;
    }
}
