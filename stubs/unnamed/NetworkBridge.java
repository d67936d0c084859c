// Stand-in for the ads SDK's injected network bridge: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class NetworkBridge extends DependencyFactory {
    public NetworkBridge(Object... dependencies) {
        super(dependencies);
    }
}
