// Stand-in for the options of a route.
package unnamed;

public class RouteOptions {
}
