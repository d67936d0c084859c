// Stand-in for OneSignal's INotificationReceivedEvent: handed to the app's service extension.
package com.onesignal.notifications;

import android.content.Context;

public interface INotificationReceivedEvent {
    Context getContext();

    IDisplayableMutableNotification getNotification();
}
