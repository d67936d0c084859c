// Stand-in for Play services' marker interface of a service connection callback.
package unnamed;

public interface ServiceCallbacks {
}
