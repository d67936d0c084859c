// Stand-in for the maps SDK's CameraUpdate: the camera's target.
package com.google.android.gms.maps;

import android.os.IBinder;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import unnamed.IObjectWrapper;

public final class CameraUpdate implements IObjectWrapper {
    public final LatLng target;

    public CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        // Zoom, bounds and padding are dropped; only the target is kept.
        this.target = target;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
