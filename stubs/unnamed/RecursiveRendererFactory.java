// Stand-in for the ads SDK's injected recursive renderer factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class RecursiveRendererFactory extends DependencyFactory {
    public RecursiveRendererFactory(Object... dependencies) {
        super(dependencies);
    }
}
