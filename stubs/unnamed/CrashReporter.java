// Stand-in for Firebase Crashlytics' public entry (FirebaseCrashlytics): holds the reporting core.
package unnamed;

public class CrashReporter {
    public final CrashReporterCore core;

    CrashReporter(CoreApp app) {
        core = new CrashReporterCore(app);
    }
}
