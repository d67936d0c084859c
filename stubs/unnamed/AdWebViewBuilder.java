// Stand-in for the ads SDK's ad WebView builder; this build makes no ad WebView, so build gives null.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.zza;

public class AdWebViewBuilder {
    public AdWebViewBuilder(Context context, AdWebViewSize spec, String str, boolean z, boolean z2, AdWebViewSignals signals, AdWebViewTracker tracker, VersionInfoParcel versionInfo,
            AdWebViewListener listener, zza owner, AdWebViewMonitor monitor, AdWebViewConfig adConfig, AdWebViewResponse adResponse, AdReporter reporter) {
    }

    public Object build() {
        // This always gives null, whereas the ads SDK builds an ad WebView.
        return null;
    }
}
