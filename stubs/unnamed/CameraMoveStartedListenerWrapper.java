// Stand-in for the maps SDK's binder wrapper of a camera-move-started listener, as handed to the map delegate.
package unnamed;

import com.google.android.gms.maps.GoogleMap;

public final class CameraMoveStartedListenerWrapper {
    public final GoogleMap.OnCameraMoveStartedListener listener;

    public CameraMoveStartedListenerWrapper(GoogleMap.OnCameraMoveStartedListener listener) {
        this.listener = listener;
    }
}
