/*
 * Answers whether the current user is unlocked, caching a positive answer in a static volatile
 * flag so that later calls return without asking the system. Before Android N the flag starts
 * true, so the method returns true with no lookup. A first miss goes through a synchronized double
 * check that queries UserManager at most twice.
 */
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
        userUnlocked = !isNougatOrLater();
    }

    public static boolean isNougatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static boolean isUserUnlocked(Context context) {
        if (userUnlocked) {
            return true;
        }
        // The flag is read again under the class lock, because another thread may have set it
        // while this one waited.
        synchronized (DirectBootUtils.class) {
            if (userUnlocked) {
                return true;
            }
            boolean unlocked = false;
            // There are at most two attempts. A NullPointerException drops the cached manager so
            // the second pass fetches a new one, and if both attempts fail, unlocked stays false.
            for (int i = 1; i <= 2; i++) {
                if (userManager == null) {
                    userManager = (UserManager) SystemServices.getUserManager(context);
                }
                UserManager manager = userManager;
                if (manager == null) {
                    // Without a UserManager the user is treated as unlocked
                    unlocked = true;
                    break;
                }
                try {
                    // A user that is not running also counts as unlocked.
                    unlocked = manager.isUserUnlocked() || !manager.isUserRunning(Process.myUserHandle());
                    break;
                } catch (NullPointerException e) {
                    Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                    userManager = null;
                }
            }
            // Once unlocked, the manager reference is released. The flag is only ever set to true,
            // so a false answer is computed again on the next call.
            if (unlocked) {
                userManager = null;
            }
            if (unlocked) {
                userUnlocked = true;
            }
            return unlocked;
        }
    }
}
