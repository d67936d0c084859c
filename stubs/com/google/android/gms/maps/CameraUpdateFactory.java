// Stand-in for the maps SDK's CameraUpdateFactory: builds camera updates, through its delegate for bounds.
package com.google.android.gms.maps;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import unnamed.IObjectWrapper;

public final class CameraUpdateFactory {
    /**
     * Updates made by the default delegate keep neither bounds nor padding, so their target is
     * null.
     */
    public static Delegate delegate = (bounds, padding) -> new CameraUpdate(null, 0, bounds, padding);

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom, null, 0);
    }

    public interface Delegate {
        IObjectWrapper newLatLngBounds(LatLngBounds bounds, int padding) throws RemoteException;
    }
}
