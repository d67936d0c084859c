/*
 * Runs as a measurement task that asks the client's bound service for the current screen name,
 * with the result going to callbackTarget. If the task fails, the receiver is given null instead.
 */
package unnamed;

public final class ScreenNameCallback extends MeasurementClient.MeasurementTask {
    public final MeasurementClient outer;
    public final ServiceResultReceiver callbackTarget;

    public ScreenNameCallback(MeasurementClient client, ServiceResultReceiver callback) {
        client.super(true);
        this.outer = client;
        this.callbackTarget = callback;
    }

    @Override
    public final void run() {
        MeasurementService service = this.outer.service;
        // The client must have a service when this runs; a null one throws here.
        Preconditions.checkNotNull(service);
        service.getCurrentScreenName(this.callbackTarget);
    }

    @Override
    public final void onFailure() {
        this.callbackTarget.onResult(null);
    }
}
