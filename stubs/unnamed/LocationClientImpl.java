// Stand-in for the fused location client: its registered listeners, the service it talks to and
// the features that service offers.
package unnamed;

import android.os.IInterface;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LocationClientImpl implements com.google.android.gms.common.api.Api.Client {
    public final Map<ListenerRegistry.Key, ListenerTransport> listeners = new HashMap<>();
    public final Set<String> features = new HashSet<>();
    public IInterface service;

    public boolean hasFeature(String feature) {
        return features.contains(feature);
    }

    @Override
    public IInterface getService() {
        return service;
    }

    @Override
    public void disconnect(String reason) {
        listeners.clear();
        service = null;
    }
}
