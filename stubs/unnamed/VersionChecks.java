// Stand-in for androidx core's BuildCompat-style version checks.
package unnamed;

import android.os.Build;

public final class VersionChecks {
    /** Whether POST_NOTIFICATIONS is a runtime permission here (API 33 on). */
    public static boolean supportsPostNotifications() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
