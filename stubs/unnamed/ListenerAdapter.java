// Stand-in for the ads SDK's injected listener adapter: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ListenerAdapter extends DependencyFactory {
    public ListenerAdapter(Object... dependencies) {
        super(dependencies);
    }
}
