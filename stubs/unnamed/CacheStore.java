// Stand-in for the ads SDK's injected cache store: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class CacheStore extends DependencyFactory {
    public CacheStore(Object... dependencies) {
        super(dependencies);
    }
}
