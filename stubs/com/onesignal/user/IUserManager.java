// Stand-in for OneSignal's IUserManager: the current user's subscriptions.
package com.onesignal.user;

import com.onesignal.user.subscriptions.IPushSubscription;

public interface IUserManager {
    IPushSubscription getPushSubscription();
}
