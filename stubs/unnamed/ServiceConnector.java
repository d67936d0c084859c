// Stand-in for Play Core's service connection manager, which a service callback is bound to.
package unnamed;

public class ServiceConnector {
}
