/*
 * Unregisters a location listener. It removes the listener's transport from the client's listener
 * map, then asks the location service to drop it through a current or a legacy call, depending on
 * a client feature. The result goes to a TaskCompletionSource: FALSE at once when nothing was
 * registered, otherwise through the callback given to the service.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerUnregisterTask extends ClientApiCall {
    public final LocationUpdateCallback listener;

    @Override
    public final void doExecute(com.google.android.gms.common.api.Api.Client apiClient) {
        LocationClientImpl client = (LocationClientImpl) apiClient;
        LocationUpdateCallback listener = this.listener;
        String listenerType = LocationUpdateCallback.class.getSimpleName();
        // A null listener fails here with a NullPointerException before any lookup.
        if (listener == null) {
            throw new NullPointerException("Listener must not be null");
        }
        Preconditions.checkNotEmpty("Listener type must not be empty", listenerType);
        // The map is keyed on the listener together with its type name, so the lookup finds only a
        // transport registered under the same pair.
        ListenerRegistry.Key key = new ListenerRegistry.Key(listener, listenerType);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        taskCompletionSource.task.addOnCompleteListener(new TaskCompletionCallback(4, this));
        // The removal, the holder clear and the service request all run while holding the map's
        // monitor.
        synchronized (client.listeners) {
            ListenerTransport transport = client.listeners.remove(key);
            LocationServiceInterface service;
            Boolean removed;
            // An unknown listener completes with FALSE and no service call is made.
            if (transport == null) {
                taskCompletionSource.setResult(Boolean.FALSE);
                return;
            }
            // Clearing the holder stops the transport from delivering to the listener before the
            // service has confirmed removal.
            transport.registration.getListenerHolder().clear();
            // Clients with LISTENER_REMOVAL use the newer request. All others fall through to the
            // legacy removal call.
            if (client.hasFeature(ClientFeatures.LISTENER_REMOVAL)) {
                service = (LocationServiceInterface) client.getService();
                UpdateRegistrationRequest removalRequest = new UpdateRegistrationRequest(1, null, transport, null, null, null);
                removed = Boolean.TRUE;
                RemovalResultCallback removalCallback = new RemovalResultCallback(removed, taskCompletionSource);
                service.requestLastLocation(removalRequest, removalCallback);
                return;
            }
            service = (LocationServiceInterface) client.getService();
            removed = Boolean.TRUE;
            LegacyRemovalCallback legacyCallback = new LegacyRemovalCallback(removed, taskCompletionSource);
            service.removeLocationUpdatesLegacy(new LegacyUpdateRequest(2, null, transport, null, null,
                    legacyCallback, null));
        }
    }

    public ListenerUnregisterTask(GoogleApiClient googleApiClient, LocationUpdateCallback listener) {
        super(googleApiClient, 0);
        this.listener = listener;
    }
}
