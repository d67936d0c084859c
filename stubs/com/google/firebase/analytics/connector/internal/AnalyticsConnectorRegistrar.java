// Stand-in for Firebase analytics' connector registrar: the factory of the analytics connector component.
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.components.ComponentContainer;

public class AnalyticsConnectorRegistrar {
    /**
     * The analytics connector the component supplies; nothing in the app calls into it.
     */
    public static Object _lambda$getComponents$0(ComponentContainer resolver) {
        return new Object();
    }
}
