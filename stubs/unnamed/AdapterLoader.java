// Stand-in for the ads SDK's injected adapter loader: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class AdapterLoader extends DependencyFactory {
    public AdapterLoader(Object... dependencies) {
        super(dependencies);
    }
}
