// Stand-in for OneSignal's user module: one push subscription with an id made at start.
package com.onesignal.user;

import com.onesignal.user.subscriptions.IPushSubscription;

import java.util.UUID;

public class UserManager implements IUserManager {
    private final String subscriptionId = UUID.randomUUID().toString();
    private final IPushSubscription subscription = new IPushSubscription() {
        @Override
        public String getId() {
            return subscriptionId;
        }

        @Override
        public boolean getOptedIn() {
            // Always true in this stub, whatever the permission, while OneSignal reports the
            // user's real opt-in state.
            return true;
        }
    };

    @Override
    public IPushSubscription getPushSubscription() {
        return subscription;
    }
}
