// Stand-in for the maps SDK's CameraUpdate: a target and zoom, or bounds to fit with a padding in pixels.
package unnamed;

import android.os.IBinder;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate implements IObjectWrapper {
    public final LatLng target;
    public final float zoom;
    public final LatLngBounds bounds;
    public final int padding;

    public CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
