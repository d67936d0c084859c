// Stand-in for the ads SDK's injected view binder factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ViewBinderFactory extends DependencyFactory {
    public ViewBinderFactory(Object... dependencies) {
        super(dependencies);
    }
}
