package unnamed;

import android.content.Context;
import android.os.StrictMode;

import com.google.android.gms.ads.internal.zza;

public final class WebViewFactory {
    /**
     * of3.a runs outside the try, so its exceptions escape unwrapped. Anything thrown while
     * building d84 or creating the result is rethrown as f84.
     */
    public static final h84 createWebView(Context context, e94 spec,
                                          String str, boolean z, boolean z2, y53 signals, ng3 tracker,
                                          o34 versionInfo, rb2 listener,
                                          zza owner, hc3 monitor, tn5 adConfig, vn5 adResponse, v65 reporter) throws f84 {
        Object obj;
        StrictMode.ThreadPolicy threadPolicy;
        of3.a(context);
        d84 creator;
        try {
            creator = new d84(context, spec, str, z, z2, signals,
                    tracker,
                    versionInfo,
                    listener,
                    owner,
                    monitor,
                    adConfig,
                    adResponse,
                    reporter);

            threadPolicy = StrictMode.getThreadPolicy();
            try {
                // Creation may touch the disk, so allow it for this call:
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy)
                        .permitDiskReads()
                        .permitDiskWrites()
                        .build());
                obj = creator.zza_4();
            } finally {
                // The caller's thread policy is restored even when creation throws.
                StrictMode.setThreadPolicy(threadPolicy);
            }
        } catch (Throwable th) {
            throw new f84(th);
        }
        return (h84) obj;
    }
}
