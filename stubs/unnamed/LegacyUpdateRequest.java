// Stand-in for the fused location service's legacy update request: an operation on a listener transport.
package unnamed;

public class LegacyUpdateRequest implements LocationUpdateRemoval {
    public final int operation;
    public final Object request;
    public final ListenerTransport transport;
    public final Object pendingIntent;
    public final Object callback;
    public final LegacyLocationCallback resultCallback;
    public final Object tag;

    public LegacyUpdateRequest(int operation, Object request, ListenerTransport transport, Object pendingIntent,
            Object callback, LegacyLocationCallback resultCallback, Object tag) {
        this.operation = operation;
        this.request = request;
        this.transport = transport;
        this.pendingIntent = pendingIntent;
        this.callback = callback;
        this.resultCallback = resultCallback;
        this.tag = tag;
    }
}
