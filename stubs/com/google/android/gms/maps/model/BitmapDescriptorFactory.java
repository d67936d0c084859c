// Stand-in for the maps SDK's BitmapDescriptorFactory: the bitmap factory, ready at once here.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate;

public final class BitmapDescriptorFactory {
    /**
     * Returns the bitmap itself and is ready from the start, where the SDK's factory needs maps
     * initialization first.
     */
    public static IBitmapDescriptorFactoryDelegate delegate = bitmap -> bitmap;
}
