// Stand-in for the maps SDK's BitmapDescriptor: the image a marker shows.
package com.google.android.gms.maps.model;

public class BitmapDescriptor {
    /**
     * The argument is dropped, whereas the SDK's descriptor keeps it.
     */
    public BitmapDescriptor(Object remoteObject) {
    }
}
