/*
 * Handles OneSignal push notifications: each received notification gets a NotificationExtender and
 * its own click listener, which waits for a click on that same notification and then opens a
 * screen. With no current activity, the click starts an activity built from the data payload, or
 * NotificationActivity with the title, body and launch URL. With a current activity, a non-null
 * payload starts the built activity, and a null one shows NotificationDialogFragment over that
 * activity. buildIntent turns payload keys into a target activity and one int extra, using the
 * `app` field that onNotificationReceived sets.
 */
package com.cyridex.yemendirectory.util;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.onesignal.OneSignal;
import com.onesignal.notifications.IDisplayableMutableNotification;
import com.onesignal.notifications.INotification;
import com.onesignal.notifications.INotificationClickEvent;
import com.onesignal.notifications.INotificationClickListener;
import com.onesignal.notifications.INotificationReceivedEvent;
import com.onesignal.notifications.INotificationServiceExtension;
import com.cyridex.yemendirectory.MyApplication;
import com.cyridex.yemendirectory.activities.DetailsActivity;
import com.cyridex.yemendirectory.activities.DetailsEventActivity;
import com.cyridex.yemendirectory.activities.DetailsOfferActivity;
import com.cyridex.yemendirectory.activities.DetailsSupportActivity;
import com.cyridex.yemendirectory.activities.JobsDetailsActivity;
import com.cyridex.yemendirectory.activities.NotificationActivity;
import com.cyridex.yemendirectory.activities.OffersActivity;
import com.cyridex.yemendirectory.activities.ProductsActivity;
import com.cyridex.yemendirectory.activities.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.NotificationDialogFragment;
import unnamed.NotificationExtender;

public class NotificationServiceExtension implements INotificationServiceExtension {
    public MyApplication app;

    @Override
    public void onNotificationReceived(INotificationReceivedEvent event) {
        // `app` is reassigned on every received notification, and both the click listener and
        // buildIntent read it later, so buildIntent depends on this method having run first.
        app = MyApplication.currentInstance;
        IDisplayableMutableNotification displayable = event.getNotification();
        displayable.setExtender(new NotificationExtender(7, event));
        // Each received notification adds another click listener. The listener reads its data from
        // the notification captured on this call, and removes itself once that notification is clicked.
        OneSignal.getNotifications().addClickListener(new INotificationClickListener() {

            @Override
            public void onClick(INotificationClickEvent event) {
                INotification notification = displayable;
                // The listener is registered globally and sees clicks on every notification, so it
                // compares notification ids and ignores clicks meant for other listeners.
                if (!event.getNotification().getNotificationId().equals(notification.getNotificationId())) return;
                OneSignal.getNotifications().removeClickListener(this);
                JSONObject data = notification.getAdditionalData();
                Intent intent;
                Log.i("OneSignalHandler", "Received Notification Data: " + data);

                // With no current activity, a null payload or one with no keys shows the
                // notification text in NotificationActivity instead of going through buildIntent.
                if (app.currentActivity == null) {
                    if (data != null && data.length() != 0) {
                        intent = buildIntent(data);
                    } else {
                        intent = new Intent(app, NotificationActivity.class);
                        intent.putExtra("title", notification.getTitle());
                        intent.putExtra("description", notification.getBody());
                        intent.putExtra("url", notification.getLaunchURL());
                    }
                    // The intent is started from the application context rather than from an
                    // activity, which Android allows only with FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    app.startActivity(intent);
                } else {
                    // Here any non-null payload goes to buildIntent, even an empty one; an empty
                    // one has no "id", so it resolves to SplashActivity.
                    if (data != null) {
                        intent = buildIntent(data);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        app.startActivity(intent);
                    } else {
                        String title = notification.getTitle();
                        String description = notification.getBody();
                        String url = notification.getLaunchURL();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", title);
                        bundle.putString("description", description);
                        bundle.putString("url", url);
                        NotificationDialogFragment dialog = new NotificationDialogFragment();
                        dialog.setArguments(bundle);
                        // The dialog goes on the support fragment manager of whatever activity
                        // app.currentActivity holds, so it appears over that screen.
                        dialog.show(app.currentActivity.getSupportFragmentManager(), "");
                    }

                }
            }
        });
    }

    /**
     * The target defaults to SplashActivity and the id to -1. Any JSONException returns the intent
     * for SplashActivity with no extra.
     */
    private Intent buildIntent(JSONObject data) {
        Intent intent = new Intent();
        Class<?> activityClass = SplashActivity.class;
        int id = -1;
        String paramName = "";
        try {
            // "id" may hold a number or its text. A missing "id" or "type" throws JSONException.
            id = data.getInt("id");
            String type = data.getString("type");
            // "type" only picks the default extra name: "1", "2" and "6" give place_id, "3" gives
            // offer_id, "4" event_id and "5" ticket_id, and any other value leaves it empty.
            // Example: {"id":5,"type":"4"} with none of the keys below keeps SplashActivity and
            // puts event_id=5.
            if (type.contentEquals("1") || type.contentEquals("2"))
                paramName = "place_id";
            else if (type.contentEquals("3")) {
                paramName = "offer_id";
            } else if (type.contentEquals("4")) {
                paramName = "event_id";
            } else if (type.contentEquals("5")) {
                paramName = "ticket_id";
            } else if (type.contentEquals("6")) {
                paramName = "place_id";
            }

            // The id keys are tested in this order, and only the first one present counts,
            // overriding the target and the values taken from "id" and "type". Example:
            // {"id":1,"type":"3","place_id":"12","offer_id":"7"} opens DetailsActivity with
            // place_id=12.
            if (data.has("place_id")) {
                activityClass = DetailsActivity.class;
                id = Integer.parseInt(data.getString("place_id"));
                paramName = "place_id";
            } else if (data.has("offers_id")) {
                activityClass = OffersActivity.class;
                id = Integer.parseInt(data.getString("offers_id"));
                // OffersActivity receives its number under place_id, not under offers_id.
                paramName = "place_id";
            } else if (data.has("offer_id")) {
                activityClass = DetailsOfferActivity.class;
                id = Integer.parseInt(data.getString("offer_id"));
                paramName = "offer_id";
            } else if (data.has("event_id")) {
                activityClass = DetailsEventActivity.class;
                id = Integer.parseInt(data.getString("event_id"));
                paramName = "event_id";
            } else if (data.has("ticket_id")) {
                activityClass = DetailsSupportActivity.class;
                id = Integer.parseInt(data.getString("ticket_id"));
                paramName = "ticket_id";
            } else if (data.has("products_id")) {
                id = Integer.parseInt(data.getString("products_id"));
                // The "products_id" and "job_id" branches also require "title". Without it, the
                // JSONException path returns an intent for SplashActivity.
                intent.putExtra("place_menu_title", data.getString("title"));
                paramName = "place_id";
                activityClass = ProductsActivity.class;
            } else if (data.has("job_id")) {
                id = Integer.parseInt(data.getString("job_id"));
                activityClass = JobsDetailsActivity.class;
                paramName = "job_id";
                Log.d("title notification", "" + data.get("title"));
                intent.putExtra("place_menu_title", data.getString("title"));
            }

            // When no id key matched, activityClass is still SplashActivity at this point.
            intent.setClass(app, activityClass);
            Log.e("class", activityClass.getName() + "");
            Log.e("id", id + "");
        } catch (JSONException e) {
            e.printStackTrace();
            return intent.setClass(app, SplashActivity.class);
        }

        try {
            // The id is always stored as an int, under whatever name the steps above left in
            // paramName.
            intent.putExtra(paramName, id);
        } catch (Exception e) {
        }
        return intent;
    }
}
