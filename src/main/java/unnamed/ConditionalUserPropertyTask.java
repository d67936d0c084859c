/*
 * Asks the client's measurement service for the conditional user properties that match a name and
 * origin, and the results go to the receiver. If the task fails, the receiver is still called
 * once, with null, so it must accept a null result.
 */
package unnamed;

public final class ConditionalUserPropertyTask extends MeasurementClient.MeasurementTask {
    public final MeasurementClient client;
    public final String propertyName;
    public final String propertyOrigin;
    public final UserPropertiesReceiver receiver;

    public ConditionalUserPropertyTask(MeasurementClient client, String propertyName, String propertyOrigin, UserPropertiesReceiver receiver) {
        client.super(true);
        this.client = client;
        this.propertyName = propertyName;
        this.propertyOrigin = propertyOrigin;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        MeasurementService measurementService = this.client.service;
        // Throws here if the client has no service yet.
        Preconditions.checkNotNull(measurementService);
        measurementService.getConditionalUserProperties(this.propertyName, this.propertyOrigin, this.receiver);
    }

    @Override
    public final void onFailure() {
        this.receiver.onResult(null);
    }
}
