// Stand-in for the ads SDK's logger: zzg logs a warning.
package unnamed;

import android.util.Log;

public final class AdsLogger {
    private AdsLogger() {
    }

    public static void zzg(String message) {
        Log.w("Ads", message);
    }
}
