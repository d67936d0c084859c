// Stand-in for the measurement library's service interface, which answers through callbacks.
package unnamed;

public interface MeasurementService {
    void getUserProperties(String origin, String name, boolean includeInternal, ResultCallback2 callback);

    void getConditionalUserProperties(String name, String origin, UserPropertiesReceiver receiver);

    void getCachedAppInstanceId(ResultCallback2 callback);

    void getCurrentScreenName(ResultCallback2 callback);
}
