// Stand-in for the ads SDK's injected dismiss listener factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class DismissListenerFactory extends DependencyFactory {
    public DismissListenerFactory(Object... dependencies) {
        super(dependencies);
    }
}
