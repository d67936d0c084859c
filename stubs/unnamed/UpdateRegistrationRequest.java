// Stand-in for the fused location service's update registration: an operation on a listener transport.
package unnamed;

public class UpdateRegistrationRequest implements LocationRequestTarget {
    public final int operation;
    public final Object request;
    public final ListenerTransport transport;
    public final Object pendingIntent;
    public final Object callback;
    public final Object tag;

    public UpdateRegistrationRequest(int operation, Object request, ListenerTransport transport, Object pendingIntent,
            Object callback, Object tag) {
        this.operation = operation;
        this.request = request;
        this.transport = transport;
        this.pendingIntent = pendingIntent;
        this.callback = callback;
        this.tag = tag;
    }
}
