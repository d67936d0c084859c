// Stand-in for the ads SDK's injected network status: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class NetworkStatus extends DependencyFactory {
    public NetworkStatus(Object... dependencies) {
        super(dependencies);
    }
}
