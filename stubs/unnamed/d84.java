// Stand-in for the ads SDK's ad WebView builder; this build makes no ad WebView, so zza_4 gives null.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.zza;

public class d84 {
    public d84(Context context, e94 spec, String str, boolean z, boolean z2, y53 signals, ng3 tracker, o34 versionInfo,
            rb2 listener, zza owner, hc3 monitor, tn5 adConfig, vn5 adResponse, v65 reporter) {
    }

    public Object zza_4() {
        return null;
    }
}
