// Stand-in for the ads SDK's injected ad loader factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class AdLoaderFactory extends DependencyFactory {
    public AdLoaderFactory(Object... dependencies) {
        super(dependencies);
    }
}
