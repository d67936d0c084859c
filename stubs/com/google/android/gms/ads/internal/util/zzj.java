// Stand-in for the mobile ads SDK's ad settings: takes the content-vertical opt-out and keeps nothing.
package com.google.android.gms.ads.internal.util;

public class zzj implements zzg {
    @Override
    public synchronized void zzz(boolean optedOut) {
    }
}
