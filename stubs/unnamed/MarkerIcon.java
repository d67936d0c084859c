// Stand-in for the maps SDK's BitmapDescriptor: wraps the image a marker shows.
package unnamed;

public class MarkerIcon {
    public final Object remoteObject;

    public MarkerIcon(Object remoteObject) {
        this.remoteObject = remoteObject;
    }
}
