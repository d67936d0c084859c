// Stand-in for the ads SDK's injected presentation factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class PresentationFactory extends DependencyFactory {
    public PresentationFactory(Object... dependencies) {
        super(dependencies);
    }
}
