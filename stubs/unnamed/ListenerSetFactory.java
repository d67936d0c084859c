// Stand-in for the ads SDK's injected listener set factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ListenerSetFactory extends DependencyFactory {
    public ListenerSetFactory(Object... dependencies) {
        super(dependencies);
    }
}
