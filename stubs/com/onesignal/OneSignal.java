// Stand-in for the OneSignal push SDK: the process-wide entry the app initialises. No push service is reached.
package com.onesignal;

import android.content.Context;

import com.onesignal.debug.IDebugManager;
import com.onesignal.debug.LogLevel;
import com.onesignal.notifications.INotification;
import com.onesignal.notifications.INotificationsManager;
import com.onesignal.notifications.NotificationsManager;
import com.onesignal.user.IUserManager;
import com.onesignal.user.UserManager;

import org.json.JSONObject;

public final class OneSignal {
    private static final IDebugManager debug = new IDebugManager() {
        // Ignored here, while OneSignal filters its own log output by this level.
        @Override
        public void setLogLevel(LogLevel value) {
        }
    };
    private static Context appContext;
    private static final NotificationsManager notifications = new NotificationsManager();
    private static final UserManager user = new UserManager();

    public static IDebugManager getDebug() {
        return debug;
    }

    public static void initWithContext(Context context, String id) {
        // The id is ignored and no SDK services start, unlike OneSignal's initWithContext, which
        // registers the app id.
        appContext = context.getApplicationContext();
        notifications.setContext(appContext);
    }

    public static INotificationsManager getNotifications() {
        return notifications;
    }

    public static IUserManager getUser() {
        return user;
    }

    /**
     * Delivers a push as a device would: the app's manifest-named service extension receives it, it is shown, and
     * then it is opened (the click listeners run). Call on the main thread after the Application started.
     */
    public static INotification deliverNotification(String title, String body, String launchUrl, JSONObject data) throws Exception {
        INotification notification = notifications.receive(title, body, launchUrl, data);
        notifications.click(notification);
        return notification;
    }
}
