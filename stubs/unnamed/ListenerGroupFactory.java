// Stand-in for the ads SDK's injected listener group factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ListenerGroupFactory extends DependencyFactory {
    public ListenerGroupFactory(Object... dependencies) {
        super(dependencies);
    }
}
