// Stand-in for the measurement library's service connection holder: the bound measurement service, and failure reports.
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public class AnalyticsTracker {
    public final AtomicReference<IAppMeasurementService> serviceRef = new AtomicReference<>();

    public void reportFailure(String name, boolean fatal) {
        Log.w("AnalyticsTracker", "Failed to run " + name + (fatal ? " (fatal)" : ""));
    }
}
