// Stand-in for OneSignal's IPushSubscription: this device's push subscription.
package com.onesignal.user.subscriptions;

public interface IPushSubscription {
    String getId();

    boolean getOptedIn();
}
