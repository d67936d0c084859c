// Stand-in for the mobile ads SDK's callback base that receives an ad error.
package com.google.android.gms.ads.internal.client;

public abstract class zzcz {
    public abstract void zze(zze error);
}
