// Stand-in for the maps SDK's GoogleMap: nothing is drawn; it records the markers, and through its delegate the camera, map type and listeners, and calls those listeners.
package com.google.android.gms.maps;

import android.os.RemoteException;

import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public final IGoogleMapDelegate delegate = new IGoogleMapDelegate();
    public final UiSettings uiSettings = new UiSettings();
    public final List<Marker> markers = new ArrayList<>();

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        try {
            delegate.moveCamera(update);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void clear() {
        markers.clear();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int type) {
        // The type is only stored; nothing redraws, whereas the SDK's map switches its displayed
        // tiles to the new type.
        delegate.mapType = type;
    }

    /** A user's tap on the map at the point: handed to the click listener set on the delegate. */
    public void click(LatLng point) {
        if (delegate.mapClickListener != null) {
            delegate.mapClickListener.listener.onMapClick(point);
        }
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    /** Told that the camera starts to move, with the reason (3: moved by the app). */
    public interface OnCameraMoveStartedListener {
        void onCameraMoveStarted(int reason);
    }
}
