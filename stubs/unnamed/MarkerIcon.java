// Stand-in for the maps SDK's BitmapDescriptor: the image a marker shows.
package unnamed;

public class MarkerIcon {
    public MarkerIcon(Object remoteObject) {
    }
}
