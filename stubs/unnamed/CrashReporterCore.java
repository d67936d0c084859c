// Stand-in for Crashlytics' core: only its data-collection settings are reached.
package unnamed;

public class CrashReporterCore {
    public final DataCollectionSettings dataCollection;

    CrashReporterCore(CoreApp app) {
        dataCollection = new DataCollectionSettings(app);
    }
}
