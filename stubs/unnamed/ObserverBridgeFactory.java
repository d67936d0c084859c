// Stand-in for the ads SDK's injected observer bridge factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ObserverBridgeFactory extends DependencyFactory {
    public ObserverBridgeFactory(Object... dependencies) {
        super(dependencies);
    }
}
