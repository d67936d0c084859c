// Stand-in for the mobile ads SDK's client interface returned by adapters and client providers.
package com.google.android.gms.ads.internal.client;

public interface zzdq {
}
