// Stand-in for the mobile ads SDK's URL utility. No browser is opened in this build.
package com.google.android.gms.ads.internal.util;

import android.content.Context;

public class zzaw {
    public static void a(Context context, String url, boolean first, boolean second) {
    }
}
