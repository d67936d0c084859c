// Stand-in for the ads SDK's injected state factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class StateFactory extends DependencyFactory {
    public StateFactory(Object... dependencies) {
        super(dependencies);
    }
}
