/*
 * Measurement task that asks the connected measurement service for its cached app instance id and
 * hands the answer to the given receiver.
 */
package unnamed;

/**
 * Task runner to fetch the cached App instance id from the measurement service.
 */
public final class AppInstanceIdRunner extends MeasurementClient.MeasurementTask {
    public final ServiceResultReceiver callback;
    public final MeasurementClient client;

    public AppInstanceIdRunner(MeasurementClient client, ServiceResultReceiver callback) {
        client.super(true);
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void run() {
        MeasurementService remote = this.client.service;
        Preconditions.checkNotNull(remote);
        remote.getCachedAppInstanceId(this.callback);
    }

    @Override
    public final void onFailure() {
        // On failure the receiver is still called, with null in place of an id, so receivers must
        // handle null.
        this.callback.onResult(null);
    }
}
