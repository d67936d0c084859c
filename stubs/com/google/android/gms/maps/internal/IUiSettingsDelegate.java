// Stand-in for the maps SDK's IUiSettingsDelegate: each call switches one map UI setting off.
package com.google.android.gms.maps.internal;

import android.os.RemoteException;

public interface IUiSettingsDelegate {
    void disableZoomControls() throws RemoteException;

    void disableMyLocationButton() throws RemoteException;

    void disableAllGestures() throws RemoteException;

    void disableMapToolbar() throws RemoteException;

    /** The map UI setting the app applies on map ready; the map is not rendered here, so it changes nothing. */
    default void applyUiSetting() throws RemoteException {
    }
}
