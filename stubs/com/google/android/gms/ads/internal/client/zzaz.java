// Stand-in for the mobile ads SDK's internal AdListener base that AdLoadListener extends.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.AdListener;

public abstract class zzaz extends AdListener {
}
