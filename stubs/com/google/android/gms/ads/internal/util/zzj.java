// Stand-in for the mobile ads SDK's ad settings: keeps the content-vertical opt-out in memory.
package com.google.android.gms.ads.internal.util;

public class zzj implements zzg {
    public boolean optedOut;

    @Override
    public synchronized void zzz(boolean optedOut) {
        this.optedOut = optedOut;
    }
}
