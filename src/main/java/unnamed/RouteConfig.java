/*
 * Bundles the origin and destination executors, route options and listener into one object whose
 * final fields are set once by the constructor.
 */
package unnamed;

public final class RouteConfig {
    public final RouteListener listener;
    public final RouteOptions options;
    public final TaskContext destination;
    public final TaskContext origin;

    public RouteConfig(ListeningExecutor origin, ListeningExecutor destination, RouteOptions options, RouteListener listener) {
        this.origin = origin;
        this.destination = destination;
        this.options = options;
        this.listener = listener;
    }
}
