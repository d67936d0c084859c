/*
 * Measurement task that, when run, asks the owner's service for user properties matching origin
 * and name and has the result sent to the callback. The service is read at run time and must be
 * non-null there. On failure the callback gets null instead of a result.
 */
package unnamed;

public final class UserPropertiesTask extends MeasurementClient.MeasurementTask {

  public final ServiceResultReceiver callback;
  public final MeasurementClient owner;
  public final String origin;

  public final String name;

  public final boolean includeInternal;

  public UserPropertiesTask(MeasurementClient owner, String origin, String name, boolean includeInternal, ServiceResultReceiver callback) {

    owner.super(true);
    this.owner = owner;
    this.origin = origin;
    this.name = name;
    this.includeInternal = includeInternal;
    this.callback = callback;
  }

  @Override
  public final void run() {
    MeasurementService api  = owner.service;
    Preconditions.checkNotNull(api);
    api.getUserProperties(origin, name, includeInternal, callback);
  }

  @Override
  public final void onFailure() {

    callback.onResult(null);
  }
}
