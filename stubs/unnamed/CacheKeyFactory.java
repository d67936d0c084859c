// Stand-in for the ads SDK's injected cache key factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class CacheKeyFactory extends DependencyFactory {
    public CacheKeyFactory(Object... dependencies) {
        super(dependencies);
    }
}
