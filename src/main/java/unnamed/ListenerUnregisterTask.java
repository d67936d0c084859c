package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Removes a location listener that was registered earlier, and completes a task with whether
 * anything was removed.
 */
public final class ListenerUnregisterTask extends ClientApiCall {
    public final LocationUpdateCallback listener;

    @Override
    public final void doExecute(com.google.android.gms.common.api.a.e ress) {
        LocationClientImpl client = (LocationClientImpl) ress;
        LocationUpdateCallback currentLocation = this.listener;
        Class<?> classNameStr = LocationUpdateCallback.class;
        String hexcurrentLocation = classNameStr.getSimpleName();
        // A null listener throws before the registry is touched.
        if (currentLocation == null) {
            throw new NullPointerException("Listener must not be null");
        }
        Preconditions.checkNotEmpty("Listener type must not be empty", hexcurrentLocation);
        // Registrations are keyed by the listener instance together with the simple class name of
        // LocationUpdateCallback, so the key must match the one used when registering.
        ListenerRegistry.Key lkey = new ListenerRegistry.Key(currentLocation, hexcurrentLocation);
        TaskSource taskCompletionSource = new TaskSource();
        TaskCompletionCallback currentListener = new TaskCompletionCallback(4, this);
        taskCompletionSource.task.addListener(currentListener);
        // Removal and the service call happen under the registry lock, so a concurrent register or
        // unregister of the same key cannot interleave.
        synchronized (client.listeners) {
            ListenerTransport lastLocat = (ListenerTransport) client.listeners.remove(lkey);
            LocationServiceInterface iFusedLocationProviderService;
            Boolean deviceLocation;
            if (lastLocat == null) {
                // An unknown key completes with FALSE and makes no service call.
                taskCompletionSource.setResult(Boolean.FALSE);
                return;
            }
            // The holder is detached before the service is told to remove it.
            lastLocat.registration.getListenerHolder().clear();
            // Newer services take the update-registration call; others use the legacy removal
            // call. Both complete the task with TRUE.
            if (client.hasFeature(ClientFeatures.LISTENER_REMOVAL)) {
                iFusedLocationProviderService = (LocationServiceInterface) client.getService();
                UpdateRegistrationRequest locationRequestUntaggedAdapter = new UpdateRegistrationRequest(1, null, lastLocat, null, null, null);
                deviceLocation = Boolean.TRUE;
                RemovalResultCallback locationSettingsResultCallback = new RemovalResultCallback(deviceLocation, taskCompletionSource);
                iFusedLocationProviderService.requestLastLocation(locationRequestUntaggedAdapter, locationSettingsResultCallback);
                return;
            }
            iFusedLocationProviderService = (LocationServiceInterface) client.getService();
            deviceLocation = Boolean.TRUE;
            LegacyRemovalCallback removeLocUpdtCallback = new LegacyRemovalCallback(deviceLocation, taskCompletionSource);
            iFusedLocationProviderService.removeLocationUpdatesLegacy(new LegacyUpdateRequest(2, null, lastLocat, null, null,
                    removeLocUpdtCallback, null));
        }
    }

    public ListenerUnregisterTask(GoogleApiClient googleApiClient, LocationUpdateCallback listener) {
        super(googleApiClient, 0);
        this.listener = listener;
    }
}
