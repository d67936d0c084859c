// Stand-in for the mobile ads SDK's internal ad loader of a banner: d takes the video client zzi() gives (none here) and keeps nothing.
package com.google.android.gms.ads.internal.client;

public class zzea {
    public final Controller d = new Controller();

    public zzdq zzi() {
        return null;
    }

    public static class Controller {
        public void zzb(zzdq client) {
        }
    }
}
