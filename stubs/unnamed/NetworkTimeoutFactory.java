// Stand-in for the ads SDK's injected network timeout factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class NetworkTimeoutFactory extends DependencyFactory {
    public NetworkTimeoutFactory(Object... dependencies) {
        super(dependencies);
    }
}
