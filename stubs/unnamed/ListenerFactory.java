// Stand-in for the ads SDK's injected listener factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ListenerFactory extends DependencyFactory {
    public ListenerFactory(Object... dependencies) {
        super(dependencies);
    }
}
