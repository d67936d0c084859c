// Stand-in for the ads SDK's injected application info: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ApplicationInfo extends DependencyFactory {
    public ApplicationInfo(Object... dependencies) {
        super(dependencies);
    }
}
