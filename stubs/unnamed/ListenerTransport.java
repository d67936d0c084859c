// Stand-in for the fused location client's listener transport: the registration of one listener.
package unnamed;

public class ListenerTransport {
    public final Registration registration;

    public ListenerTransport(Object listener) {
        this.registration = new Registration(new ListenerHolder(listener));
    }

    public static class Registration {
        public final ListenerHolder holder;

        public Registration(ListenerHolder holder) {
            this.holder = holder;
        }

        public ListenerHolder getListenerHolder() {
            return holder;
        }
    }

    /** Holds the listener until it is cleared. */
    public static class ListenerHolder {
        public Object listener;

        public ListenerHolder(Object listener) {
            this.listener = listener;
        }

        public void clear() {
            listener = null;
        }
    }
}
