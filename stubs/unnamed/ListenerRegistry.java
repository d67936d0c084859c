// Stand-in for Play services' listener registry, whose keys name a listener by instance and type.
package unnamed;

public final class ListenerRegistry {
    public static final class Key {
        public final Object listener;
        public final String type;

        public Key(Object listener, String type) {
            this.listener = listener;
            this.type = type;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Key && ((Key) other).listener == listener && ((Key) other).type.equals(type);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(listener) * 31 + type.hashCode();
        }
    }
}
