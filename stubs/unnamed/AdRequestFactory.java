// Stand-in for the ads SDK's injected ad request factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class AdRequestFactory extends DependencyFactory {
    public AdRequestFactory(Object... dependencies) {
        super(dependencies);
    }
}
