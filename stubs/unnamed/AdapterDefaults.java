// Stand-in for the ads SDK's injected adapter defaults: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class AdapterDefaults extends DependencyFactory {
    public AdapterDefaults(Object... dependencies) {
        super(dependencies);
    }
}
