// Stand-in for the mobile ads SDK's ad settings interface; zzz sets the content-vertical opt-out.
package com.google.android.gms.ads.internal.util;

public interface zzg {
    void zzz(boolean optedOut);
}
