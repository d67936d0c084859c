// Stand-in for the ads SDK's injected close listener factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class CloseListenerFactory extends DependencyFactory {
    public CloseListenerFactory(Object... dependencies) {
        super(dependencies);
    }
}
