// Stand-in for the measurement library's service callback: runs against the bound measurement service.
package unnamed;

public interface TrackCallback {
    void onSuccess(IAppMeasurementService service);
}
