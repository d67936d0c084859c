// Stand-in for the ads SDK's injected listener set: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ListenerSet extends DependencyFactory {
    public ListenerSet(Object... dependencies) {
        super(dependencies);
    }
}
