package unnamed;

import android.app.NotificationManager;

/**
 * Utility class for the notification delegate of the notification manager.
 */
public final class NotificationDelegateReset {

    /**
     * Clears the notification delegate of the given {@link NotificationManager}.
     */
    public static void clearDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }
}
