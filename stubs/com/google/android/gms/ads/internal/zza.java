// Stand-in for the mobile ads SDK's owner object handed to a new ad WebView.
package com.google.android.gms.ads.internal;

public class zza {
}
