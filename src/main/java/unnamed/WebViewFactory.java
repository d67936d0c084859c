/*
 * Creates an AdWebView in three steps. It initializes AdWebViewFlags, builds an AdWebViewBuilder
 * from all the arguments, and calls build() under a StrictMode thread policy that also permits
 * disk reads and writes. The previous policy is restored afterwards.
 */
package unnamed;

import android.content.Context;
import android.os.StrictMode;

import com.google.android.gms.ads.internal.zza;

public final class WebViewFactory {
    /**
     * AdWebViewFlags.initialize runs outside the try, so its exceptions escape unwrapped. Anything
     * thrown while making the AdWebViewBuilder or building the result is rethrown as
     * AdWebViewException.
     */
    public static final AdWebView createWebView(Context context, AdWebViewSize spec,
                                          String str, boolean z, boolean z2, AdWebViewSignals signals, AdWebViewTracker tracker,
                                          VersionInfoParcel versionInfo, AdWebViewListener listener,
                                          zza owner, AdWebViewMonitor monitor, AdWebViewConfig adConfig, AdWebViewResponse adResponse, AdReporter reporter) throws AdWebViewException {
        Object webView;
        StrictMode.ThreadPolicy threadPolicy;
        AdWebViewFlags.initialize(context);
        AdWebViewBuilder creator;
        try {
            creator = new AdWebViewBuilder(context, spec, str, z, z2, signals,
                    tracker,
                    versionInfo,
                    listener,
                    owner,
                    monitor,
                    adConfig,
                    adResponse,
                    reporter);

            // The current policy is saved so the finally block can put it back.
            threadPolicy = StrictMode.getThreadPolicy();
            try {
                // Creation may touch the disk, so allow it for this call:
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy)
                        .permitDiskReads()
                        .permitDiskWrites()
                        .build());
                webView = creator.build();
            } finally {
                // Restoring the policy in finally keeps the loosened policy from staying on this
                // thread when build() throws.
                StrictMode.setThreadPolicy(threadPolicy);
            }
        } catch (Throwable th) {
            // Errors as well as exceptions are wrapped, because the catch is on Throwable.
            throw new AdWebViewException(th);
        }
        // The result is held as Object and cast here, outside the try, so a ClassCastException is
        // not wrapped.
        return (AdWebView) webView;
    }
}
