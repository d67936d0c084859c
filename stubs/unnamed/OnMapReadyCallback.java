// Stand-in for the maps SDK's OnMapReadyCallback: told when the map of a SupportMapFragment is ready.
package unnamed;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
