// Stand-in for the maps SDK's IGoogleMapDelegate: holds the map type, the camera, my-location and the listeners of one GoogleMap.
package com.google.android.gms.maps.internal;

import android.os.RemoteException;

import unnamed.CameraMoveStartedListenerWrapper;
import unnamed.IObjectWrapper;
import unnamed.MapClickListenerWrapper;

public class IGoogleMapDelegate {
    /** 1 normal, 2 satellite. */
    public int mapType = 1;
    public boolean myLocationEnabled;
    /** The last camera update, a CameraUpdate from CameraUpdateFactory. */
    public IObjectWrapper camera;
    public CameraMoveStartedListenerWrapper cameraMoveListener;
    public MapClickListenerWrapper mapClickListener;

    public int getMapType() throws RemoteException {
        return mapType;
    }

    public void enableMyLocation() throws RemoteException {
        myLocationEnabled = true;
    }

    /** Sets the camera-move-started listener. */
    public void setOnCameraMoveStartedListener(CameraMoveStartedListenerWrapper listener) throws RemoteException {
        cameraMoveListener = listener;
    }

    /** Moves the camera. */
    public void moveCamera(IObjectWrapper update) throws RemoteException {
        // Only the update object is kept; no camera moves, whereas the SDK's delegate repositions
        // the rendered map.
        camera = update;
        if (cameraMoveListener != null) {
            cameraMoveListener.listener.onCameraMoveStarted(3);
        }
    }

    public void setOnMapClickListener(MapClickListenerWrapper listener) throws RemoteException {
        mapClickListener = listener;
    }
}
