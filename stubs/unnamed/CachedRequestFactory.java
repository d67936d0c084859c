// Stand-in for the ads SDK's injected cached request factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class CachedRequestFactory extends DependencyFactory {
    public CachedRequestFactory(Object... dependencies) {
        super(dependencies);
    }
}
