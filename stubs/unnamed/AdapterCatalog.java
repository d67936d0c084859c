// Stand-in for the ads SDK's injected adapter catalog: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class AdapterCatalog extends DependencyFactory {
    public AdapterCatalog(Object... dependencies) {
        super(dependencies);
    }
}
