// Stand-in for the maps SDK's MarkerOptions: what a marker shows and where.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.model.LatLng;

public class MarkerOptions {
    public BitmapDescriptor icon;
    public String title;
    public String snippet;

    public MarkerOptions position(LatLng position) {
        // Ignores the position, which the SDK stores on the options.
        return this;
    }
}
