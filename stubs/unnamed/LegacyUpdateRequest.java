// Stand-in for the fused location service's legacy update request: an operation on a listener transport.
package unnamed;

public class LegacyUpdateRequest implements LocationUpdateRemoval {
    public LegacyUpdateRequest(int operation, Object request, ListenerTransport transport, Object pendingIntent,
            Object callback, LegacyLocationCallback resultCallback, Object tag) {
    }
}
