// Stand-in for the maps SDK's IBitmapDescriptorFactoryDelegate: turns a bitmap into a marker image handle.
package com.google.android.gms.maps.model.internal;

import android.graphics.Bitmap;
import android.os.RemoteException;

public interface IBitmapDescriptorFactoryDelegate {
    Object fromBitmap(Bitmap bitmap) throws RemoteException;
}
