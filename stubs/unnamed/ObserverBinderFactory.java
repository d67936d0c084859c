// Stand-in for the ads SDK's injected observer binder factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ObserverBinderFactory extends DependencyFactory {
    public ObserverBinderFactory(Object... dependencies) {
        super(dependencies);
    }
}
