// Stand-in for Play services' fused location client: there is no device position; getLastLocation gives the fix a test has set in lastLocation, else null (no fix).
package com.google.android.gms.location;

import android.location.Location;

public class FusedLocationProviderClient {
    public static volatile Location lastLocation;

    /**
     * Gives the location directly; the library's method gives a Task that completes with it.
     */
    public Location getLastLocation() {
        return lastLocation;
    }
}
