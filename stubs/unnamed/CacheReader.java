// Stand-in for the ads SDK's injected cache reader: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class CacheReader extends DependencyFactory {
    public CacheReader(Object... dependencies) {
        super(dependencies);
    }
}
