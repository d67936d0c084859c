// Stand-in for the mobile ads SDK's ad overlay listener: one call per overlay event.
package com.google.android.gms.ads.internal.overlay;

public interface zzo {
    void zzbL();

    void zzbo();

    void zzbu();

    void zzbv();

    void zzbx();

    void zzby(int code);
}
