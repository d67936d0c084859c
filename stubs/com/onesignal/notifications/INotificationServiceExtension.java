// Stand-in for OneSignal's INotificationServiceExtension: the app class named in the manifest meta-data.
package com.onesignal.notifications;

public interface INotificationServiceExtension {
    void onNotificationReceived(INotificationReceivedEvent event);
}
