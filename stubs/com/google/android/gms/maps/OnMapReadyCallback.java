// Stand-in for the maps SDK's OnMapReadyCallback: told when the map of a SupportMapFragment is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
