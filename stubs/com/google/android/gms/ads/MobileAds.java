// Stand-in for the mobile ads SDK's entry point. No ad network is reached: initialising completes at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus status = Collections::emptyMap;
        if (listener != null) {
            // The listener runs synchronously inside initialize; the SDK calls it later, once
            // initialisation has finished.
            listener.onInitializationComplete(status);
        }
    }
}
