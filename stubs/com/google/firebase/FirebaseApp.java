// Stand-in for Firebase's core FirebaseApp: the default instance and its components.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    private static FirebaseApp instance;

    public final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();
    private boolean deleted;

    private FirebaseApp(Context context) {
        this.context = context.getApplicationContext();
        components.put(FirebaseCrashlytics.class, new FirebaseCrashlytics(this));
    }

    public static synchronized FirebaseApp initialize(Context context) {
        // A different application context replaces the default app, where Firebase's initializeApp
        // returns the existing default unchanged.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new FirebaseApp(context);
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T> T getComponent(Class<T> type) {
        ensureNotDeleted();
        return (T) components.get(type);
    }

    public void ensureNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
