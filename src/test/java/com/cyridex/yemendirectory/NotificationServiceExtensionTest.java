/*
 * Delivers OneSignal notifications and checks which activity a click starts and what
 * NotificationActivity shows. It also checks that a push arriving while the app is open shows
 * NotificationDialogFragment. click delivers one notification with a fixed title, body and link
 * and takes the started intent. It then asserts that nothing else was started, so one delivery
 * must start at most one activity.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyridex.yemendirectory.activities.DetailsActivity;
import com.cyridex.yemendirectory.activities.DetailsEventActivity;
import com.cyridex.yemendirectory.activities.DetailsOfferActivity;
import com.cyridex.yemendirectory.activities.DetailsSupportActivity;
import com.cyridex.yemendirectory.activities.JobsDetailsActivity;
import com.cyridex.yemendirectory.activities.MainActivity;
import com.cyridex.yemendirectory.activities.NotificationActivity;
import com.cyridex.yemendirectory.activities.OffersActivity;
import com.cyridex.yemendirectory.activities.ProductsActivity;
import com.cyridex.yemendirectory.activities.SplashActivity;
import com.onesignal.OneSignal;
import com.onesignal.notifications.INotification;
import com.onesignal.notifications.NotificationsManager;

import org.json.JSONObject;
import org.junit.Test;

import unnamed.NotificationDialogFragment;

public class NotificationServiceExtensionTest extends AppTest {
    private Intent click(JSONObject data) throws Exception {
        OneSignal.deliverNotification("New offer", "Half price today", "https://example.com/offer", data);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        return next;
    }

    // Job 7: a click opens the screen its data names, or the notification screen when it names none.
    @Test
    public void clickOpensTheNamedScreen() throws Exception {
        // Each row holds the data key, the activity it should open and the extra that carries the
        // id. offers_id and products_id both hand their value on as place_id.
        Object[][] routes = {{"place_id", DetailsActivity.class, "place_id"}, {"offers_id", OffersActivity.class, "place_id"},
                {"offer_id", DetailsOfferActivity.class, "offer_id"}, {"event_id", DetailsEventActivity.class, "event_id"},
                {"ticket_id", DetailsSupportActivity.class, "ticket_id"}, {"products_id", ProductsActivity.class, "place_id"},
                {"job_id", JobsDetailsActivity.class, "job_id"}};
        for (Object[] route : routes) {
            // Each payload also carries id 9, type "1" and title "Menu", yet the extra must hold
            // the route key's value 2.
            Intent intent = click(new JSONObject().put("id", 9).put("type", "1").put("title", "Menu").put((String) route[0], "2"));
            assertEquals(((Class<?>) route[1]).getName(), intent.getComponent().getClassName());
            assertEquals(2, intent.getIntExtra((String) route[2], -1));
        }
        // An id sent as text is read; data without an id or a menu without its title opens the splash.
        assertEquals(9, click(new JSONObject().put("id", "9").put("type", "3")).getIntExtra("offer_id", -1));
        assertEquals(SplashActivity.class.getName(), click(new JSONObject().put("type", "1")).getComponent().getClassName());
        // id, type "1" and products_id without a title fall back to SplashActivity, unlike the
        // routing row, which carried the title Menu.
        assertEquals(SplashActivity.class.getName(),
                click(new JSONObject().put("id", 9).put("type", "1").put("products_id", "2")).getComponent().getClassName());
        // Once clicked, a notification's listener is gone: opening it again starts nothing.
        INotification opened = OneSignal.deliverNotification("New offer", "Half price today", null, new JSONObject().put("id", 9).put("type", "1"));
        // The start caused by this delivery is taken off first, so the check below sees only what
        // the second click starts.
        shadowOf(app).getNextStartedActivity();
        ((NotificationsManager) OneSignal.getNotifications()).click(opened);
        assertEquals(null, shadowOf(app).peekNextStartedActivity());

        // click(null) gives the intent for NotificationActivity, which is then launched. Its first
        // two texts must be the title and the body.
        NotificationActivity screen = launch(click(null), NotificationActivity.class);
        assertEquals("[New offer, Half price today]", texts(screen.titleText.getRootView()).subList(0, 2).toString());
        assertTrue(screen.submitText.isShown());
        // Cancel starts SplashActivity and finishes the screen.
        screen.cancelText.performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // With the app open, a push without data shows the dialog across the screen.
        MainActivity main = launch(MainActivity.class);
        // With MainActivity running, a push without data shows the dialog under the empty tag once
        // the looper idles. Its window must span the full display width.
        OneSignal.deliverNotification("New offer", "Half price today", null, null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        NotificationDialogFragment dialog = (NotificationDialogFragment) main.getSupportFragmentManager().findFragmentByTag("");
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, dialog.getDialog().getWindow().getDecorView().getWidth());
    }
}
