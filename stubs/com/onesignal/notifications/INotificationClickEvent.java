// Stand-in for OneSignal's INotificationClickEvent: the push the user opened.
package com.onesignal.notifications;

public interface INotificationClickEvent {
    INotification getNotification();
}
