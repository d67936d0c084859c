// Stand-in for the ads SDK's injected bundle factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class BundleFactory extends DependencyFactory {
    public BundleFactory(Object... dependencies) {
        super(dependencies);
    }
}
