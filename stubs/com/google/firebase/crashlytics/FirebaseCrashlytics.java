// Stand-in for Firebase Crashlytics' public entry FirebaseCrashlytics: holds the reporting core.
package com.google.firebase.crashlytics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public class FirebaseCrashlytics {
    public final CrashlyticsCore core;

    public FirebaseCrashlytics(FirebaseApp app) {
        core = new CrashlyticsCore(app);
    }
}
