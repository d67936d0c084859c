// Stand-in for the ads SDK's injected ad source factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class AdSourceFactory extends DependencyFactory {
    public AdSourceFactory(Object... dependencies) {
        super(dependencies);
    }
}
