// Stand-in for the ads SDK's injected cache loader: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class CacheLoader extends DependencyFactory {
    public CacheLoader(Object... dependencies) {
        super(dependencies);
    }
}
