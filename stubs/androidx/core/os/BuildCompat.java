// Stand-in for androidx core's BuildCompat: version checks.
package androidx.core.os;

import android.os.Build;

public final class BuildCompat {
    /** Whether POST_NOTIFICATIONS is a runtime permission here (API 33 on). */
    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
