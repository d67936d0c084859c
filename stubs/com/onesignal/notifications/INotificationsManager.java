// Stand-in for OneSignal's INotificationsManager: click listeners and the notification permission.
package com.onesignal.notifications;

import com.onesignal.ContinueResult;

import java.util.function.Consumer;

public interface INotificationsManager {
    void requestPermission(boolean fallbackToSettings, Consumer<ContinueResult<Boolean>> continuation);

    void addClickListener(INotificationClickListener listener);

    void removeClickListener(INotificationClickListener listener);
}
