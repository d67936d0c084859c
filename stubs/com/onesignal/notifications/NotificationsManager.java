// Stand-in for OneSignal's notifications module: hands a push to the app's service extension, shows it, and runs
// the click listeners when it is opened.
package com.onesignal.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.onesignal.ContinueResult;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

public class NotificationsManager implements INotificationsManager {
    private final List<INotificationClickListener> clickListeners = new ArrayList<>();
    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public boolean getPermission() {
        return context != null && ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled();
    }

    @Override
    public void requestPermission(boolean fallbackToSettings, Consumer<ContinueResult<Boolean>> continuation) {
        // Reports the current setting without showing the system permission prompt and ignores
        // fallbackToSettings, unlike OneSignal, which prompts the user.
        continuation.accept(new ContinueResult<>(getPermission()));
    }

    @Override
    public synchronized void addClickListener(INotificationClickListener listener) {
        clickListeners.add(listener);
    }

    @Override
    public synchronized void removeClickListener(INotificationClickListener listener) {
        clickListeners.remove(listener);
    }

    /** As the push service does on arrival: the manifest-named extension sees it, then it is shown. */
    public INotification receive(String title, String body, String launchUrl, JSONObject data) throws Exception {
        ReceivedNotification notification = new ReceivedNotification(title, body, launchUrl, data);
        ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        String extensionName = info.metaData != null ? info.metaData.getString("com.onesignal.NotificationServiceExtension") : null;
        if (extensionName != null) {
            INotificationServiceExtension extension = (INotificationServiceExtension) Class.forName(extensionName, true,
                    NotificationsManager.class.getClassLoader()).getDeclaredConstructor().newInstance();
            extension.onNotificationReceived(new INotificationReceivedEvent() {
                @Override
                public Context getContext() {
                    return context;
                }

                @Override
                public IDisplayableMutableNotification getNotification() {
                    return notification;
                }
            });
        }
        // Always shown here, whereas OneSignal lets the extension stop display through the
        // received event's preventDefault.
        notification.display();
        return notification;
    }

    /** As the push service does when the user opens a notification. */
    public void click(INotification notification) {
        List<INotificationClickListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(clickListeners);
        }
        // Only the listeners run: the launch URL is not opened here, unlike OneSignal's default
        // click handling.
        for (INotificationClickListener listener : listeners) {
            listener.onClick(() -> notification);
        }
    }

    private class ReceivedNotification implements IDisplayableMutableNotification {
        private final String id = UUID.randomUUID().toString();
        private final String title, body, launchUrl;
        private final JSONObject data;
        private Notification.Extender extender;

        ReceivedNotification(String title, String body, String launchUrl, JSONObject data) {
            this.title = title;
            this.body = body;
            this.launchUrl = launchUrl;
            this.data = data;
        }

        @Override
        public String getNotificationId() {
            return id;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getBody() {
            return body;
        }

        @Override
        public String getLaunchURL() {
            return launchUrl;
        }

        @Override
        public JSONObject getAdditionalData() {
            return data;
        }

        @Override
        public void setExtender(Notification.Extender extender) {
            this.extender = extender;
        }

        public void display() {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(new NotificationChannel("fcm_fallback_notification_channel",
                        "Miscellaneous", NotificationManager.IMPORTANCE_DEFAULT));
                builder = new Notification.Builder(context, "fcm_fallback_notification_channel");
            } else {
                builder = new Notification.Builder(context);
            }
            builder.setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle(title).setContentText(body).setAutoCancel(true);
            if (extender != null) {
                builder = extender.extend(builder);
            }
            manager.notify(id.hashCode(), builder.build());
        }
    }
}
