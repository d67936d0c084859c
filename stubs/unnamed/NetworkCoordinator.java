// Stand-in for the ads SDK's injected network coordinator: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class NetworkCoordinator extends DependencyFactory {
    public NetworkCoordinator(Object... dependencies) {
        super(dependencies);
    }
}
