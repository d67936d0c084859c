// Stand-in for Play services' platform version checks.
package unnamed;

import android.os.Build;

public final class BuildChecks {
    private BuildChecks() {
    }

    /** Android 8 (O) or later. */
    public static boolean isModernSdk() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
