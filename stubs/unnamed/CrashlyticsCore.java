// Stand-in for Crashlytics' CrashlyticsCore: only its data-collection settings are reached.
package unnamed;

public class CrashlyticsCore {
    public final DataCollectionArbiter dataCollection;

    CrashlyticsCore(FirebaseApp app) {
        dataCollection = new DataCollectionArbiter(app);
    }
}
