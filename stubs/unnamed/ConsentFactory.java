// Stand-in for the ads SDK's injected consent factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ConsentFactory extends DependencyFactory {
    public ConsentFactory(Object... dependencies) {
        super(dependencies);
    }
}
