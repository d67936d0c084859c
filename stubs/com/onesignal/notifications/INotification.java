// Stand-in for OneSignal's INotification: the fields of a received push.
package com.onesignal.notifications;

import org.json.JSONObject;

public interface INotification {
    String getNotificationId();

    String getTitle();

    String getBody();

    String getLaunchURL();

    JSONObject getAdditionalData();
}
