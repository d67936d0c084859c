/*
 * Implements Notification.Extender: applied to a Notification.Builder, it sets the builder's
 * colour to colorAccent, read through the received event's context, and returns that same builder
 * for chaining.
 */
package unnamed;

import android.app.Notification;

import com.cyridex.yemendirectory.R;
import com.onesignal.notifications.INotificationReceivedEvent;

/**
 * Gives a received push the app's accent colour before it is shown.
 */
public class NotificationExtender implements Notification.Extender {
    public final int kind;
    public final INotificationReceivedEvent event;

    public NotificationExtender(int kind, INotificationReceivedEvent event) {
        this.kind = kind;
        this.event = event;
    }

    @Override
    public Notification.Builder extend(Notification.Builder builder) {
        return builder.setColor(event.getContext().getColor(R.color.colorAccent));
    }
}
