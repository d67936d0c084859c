// Stand-in for the maps SDK's Marker: a marker GoogleMap.addMarker put on the map; its delegate `a` takes the tag (E0 = setTag) and keeps nothing.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

import unnamed.IObjectWrapper;
import unnamed.MarkerOptions;

public final class Marker {
    public final MarkerOptions options;
    public final Delegate a = new Delegate();

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public static final class Delegate {
        public void E0(IObjectWrapper tag) throws RemoteException {
        }
    }
}
