// Stand-in for the maps SDK's BitmapDescriptor: the image a marker shows.
package unnamed;

public class BitmapDescriptor {
    public BitmapDescriptor(Object remoteObject) {
    }
}
