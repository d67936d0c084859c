// Stand-in for the maps SDK's IBitmapDescriptorFactory: turns a bitmap into a marker image handle.
package unnamed;

import android.graphics.Bitmap;
import android.os.RemoteException;

public interface BitmapFactoryDelegate {
    Object fromBitmap(Bitmap bitmap) throws RemoteException;
}
