// Stand-in for the ads SDK's injected origin factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class OriginFactory extends DependencyFactory {
    public OriginFactory(Object... dependencies) {
        super(dependencies);
    }
}
