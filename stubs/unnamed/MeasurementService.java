// Stand-in for the measurement library's service interface, which answers through callbacks.
package unnamed;

public interface MeasurementService {
    void getUserProperties(String origin, String name, boolean includeInternal, ServiceResultReceiver callback);

    void getConditionalUserProperties(String name, String origin, UserPropertiesReceiver receiver);

    void getCachedAppInstanceId(ServiceResultReceiver callback);

    void getCurrentScreenName(ServiceResultReceiver callback);
}
