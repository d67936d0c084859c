// Stand-in for the ads SDK's injected adapter registry: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class AdapterRegistry extends DependencyFactory {
    public AdapterRegistry(Object... dependencies) {
        super(dependencies);
    }
}
