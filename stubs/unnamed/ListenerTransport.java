// Stand-in for the fused location client's listener transport: the registration of one listener.
package unnamed;

public class ListenerTransport {
    public Registration registration;

    public static class Registration {
        public ListenerHolder holder;

        public ListenerHolder getListenerHolder() {
            return holder;
        }
    }

    /** The holder of a registered listener; removal clears it. */
    public static class ListenerHolder {
        /**
         * Empty here; Play services' ListenerHolder drops its listener and key.
         */
        public void clear() {
        }
    }
}
