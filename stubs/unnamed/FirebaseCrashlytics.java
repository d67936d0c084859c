// Stand-in for Firebase Crashlytics' public entry FirebaseCrashlytics: holds the reporting core.
package unnamed;

public class FirebaseCrashlytics {
    public final CrashlyticsCore core;

    FirebaseCrashlytics(FirebaseApp app) {
        core = new CrashlyticsCore(app);
    }
}
