// Stand-in for the ads SDK's injected value signal factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ValueSignalFactory extends DependencyFactory {
    public ValueSignalFactory(Object... dependencies) {
        super(dependencies);
    }
}
