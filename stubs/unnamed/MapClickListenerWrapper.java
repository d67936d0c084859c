// Stand-in for the maps SDK's binder wrapper of an OnMapClickListener, as handed to the map delegate.
package unnamed;

import com.google.android.gms.maps.GoogleMap;

public final class MapClickListenerWrapper {
    public final GoogleMap.OnMapClickListener listener;

    public MapClickListenerWrapper(GoogleMap.OnMapClickListener listener) {
        this.listener = listener;
    }
}
