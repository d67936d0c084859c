// Stand-in for the ads SDK's injected network adapter factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class NetworkAdapterFactory extends DependencyFactory {
    public NetworkAdapterFactory(Object... dependencies) {
        super(dependencies);
    }
}
