// Stand-in for the listener of a route.
package unnamed;

public interface RouteListener {
}
