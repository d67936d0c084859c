// Stand-in for the ads SDK's injected load listener factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class LoadListenerFactory extends DependencyFactory {
    public LoadListenerFactory(Object... dependencies) {
        super(dependencies);
    }
}
