// Stand-in for the fused location service's feature names a client checks before a call.
package unnamed;

public final class ClientFeatures {
    public static final String LISTENER_REMOVAL = "listener_removal";
}
