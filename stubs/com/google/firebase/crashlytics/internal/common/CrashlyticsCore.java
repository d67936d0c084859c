// Stand-in for Crashlytics' CrashlyticsCore: only its data-collection settings are reached.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.FirebaseApp;

public class CrashlyticsCore {
    public final DataCollectionArbiter dataCollection;

    public CrashlyticsCore(FirebaseApp app) {
        dataCollection = new DataCollectionArbiter(app);
    }
}
