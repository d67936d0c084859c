/*
 * Handles an ads error callback by passing the error's zzb text, together with the stored Context,
 * to the static zzaw.a call.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzcz;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.zzaw;

public final class UrlLaunchCallback extends zzcz {
    public final zzaw urlUtil;

    public final Context context;

    public UrlLaunchCallback(zzaw urlUtil, Context context) {
        this.urlUtil = urlUtil;
        this.context = context;
    }

    @Override
    public final void zze(zze error) {
        // A null error is ignored.
        if (error == null) {
            return;
        }
        String message = error.zzb;

        // getClass() only forces a NullPointerException when urlUtil is null, since the call below
        // is static.
        urlUtil.getClass();

        zzaw.a(context, message, true, true);
    }
}
