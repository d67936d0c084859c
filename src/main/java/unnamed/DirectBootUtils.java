package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.os.UserManager;
import android.util.Log;

public final class DirectBootUtils {
    public static UserManager userManager;
    public static volatile boolean userUnlocked;

    static {
        // Before API 24 there is no direct boot, so the user starts out unlocked.
        userUnlocked = !isNougatOrLater();
    }

    public static boolean isNougatOrLater() {
        return Build.VERSION.SDK_INT >= 24;
    }

    @TargetApi(24)
    public static boolean isUserUnlocked(Context context) {
        // Fast path without the lock. userUnlocked is volatile and, once true, is never set back
        // to false.
        if (userUnlocked) {
            return true;
        }
        synchronized (DirectBootUtils.class) {
            if (userUnlocked) {
                return true;
            }
            boolean z = false;
            // This makes up to two attempts. A NullPointerException clears the cached UserManager
            // so that the second attempt fetches it again.
            for (int i = 1; i <= 2; i++) {
                if (userManager == null) {
                    userManager = (UserManager) SystemServices.getUserManager(context);
                }
                UserManager userManager2 = userManager;
                if (userManager2 == null) {
                    // Without a UserManager the user is treated as unlocked
                    z = true;
                    break;
                }
                try {
                    // A user that is not running also counts as unlocked.
                    z = userManager2.isUserUnlocked() || !userManager2.isUserRunning(Process.myUserHandle());
                    break;
                } catch (NullPointerException e) {
                    Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                    userManager = null;
                }
            }
            if (z) {
                userManager = null;
            }
            if (z) {
                userUnlocked = true;
            }
            return z;
        }
    }
}
