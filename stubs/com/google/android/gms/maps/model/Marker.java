// Stand-in for the maps SDK's Marker: a marker GoogleMap.addMarker put on the map; its delegate takes the tag and keeps nothing.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

import unnamed.IObjectWrapper;

public final class Marker {
    public final MarkerOptions options;
    public final Delegate delegate = new Delegate();

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public static final class Delegate {
        public void setTag(IObjectWrapper tag) throws RemoteException {
        }
    }
}
