package unnamed;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * {@link Runnable} that cancels the notification with the given id through the
 * notification manager of the {@link SystemForegroundService}.
 */
public final class ForegroundNotificationCanceller implements Runnable {

    public final SystemForegroundService mService;
    public final int mNotificationId;

    /**
     * The service and id are captured now so that the cancel can run later, from wherever this is
     * posted.
     */
    public ForegroundNotificationCanceller(
            SystemForegroundService service,
            int notificationId) {
        mService = service;
        mNotificationId = notificationId;
    }

    @Override
    public final void run() {
        // The id must match the one the notification was shown with.
        mService.mNotificationManager.cancel(mNotificationId);
    }
}
