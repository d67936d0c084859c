// Stand-in for the ads SDK's injected wrapper factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class WrapperFactory extends DependencyFactory {
    public WrapperFactory(Object... dependencies) {
        super(dependencies);
    }
}
