// Stand-in for the ads SDK's injected package info: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class PackageInfo extends DependencyFactory {
    public PackageInfo(Object... dependencies) {
        super(dependencies);
    }
}
