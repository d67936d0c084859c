// Stand-in for the maps SDK's BitmapDescriptorFactory: the bitmap factory, ready at once here.
package unnamed;

public final class BitmapDescriptorFactory {
    public static IBitmapDescriptorFactoryDelegate delegate = bitmap -> bitmap;
}
