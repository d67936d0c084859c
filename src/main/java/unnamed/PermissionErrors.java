/*
 * Tells whether a throwable is an OS permission denial, meaning an ErrnoException whose errno is
 * EACCES.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.OsConstants;

public final class PermissionErrors {
    public static boolean isAccessDenied(Throwable throwable) {
        return isEaccesError(throwable);
    }

    private static boolean isEaccesError(Throwable throwable) {
        // Only the throwable itself is checked, not its cause, and any other exception type gives
        // false.
        return (throwable instanceof ErrnoException) && ((ErrnoException) throwable).errno == OsConstants.EACCES;
    }
}
