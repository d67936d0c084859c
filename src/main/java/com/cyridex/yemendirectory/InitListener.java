/*
 * Receives the ads SDK's initialization-complete callback and does nothing with the reported
 * status.
 */
package com.cyridex.yemendirectory;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {

    }
}
