// Stand-in for the fused location service's update registration: an operation on a listener transport.
package unnamed;

public class UpdateRegistrationRequest implements LocationRequestTarget {
    public UpdateRegistrationRequest(int operation, Object request, ListenerTransport transport, Object pendingIntent,
            Object callback, Object tag) {
    }
}
