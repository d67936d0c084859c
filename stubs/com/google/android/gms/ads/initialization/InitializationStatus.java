// Stand-in for the mobile ads SDK's initialisation status: the state of each adapter (none here).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
