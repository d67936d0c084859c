// Stand-in for the ads SDK's injected observer factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ObserverFactory extends DependencyFactory {
    public ObserverFactory(Object... dependencies) {
        super(dependencies);
    }
}
