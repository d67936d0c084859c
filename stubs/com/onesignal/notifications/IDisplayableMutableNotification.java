// Stand-in for OneSignal's IDisplayableMutableNotification: a received push the app may extend before it is shown.
package com.onesignal.notifications;

import android.app.Notification;

public interface IDisplayableMutableNotification extends INotification {
    void setExtender(Notification.Extender extender);
}
