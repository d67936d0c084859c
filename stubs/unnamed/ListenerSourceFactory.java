// Stand-in for the ads SDK's injected listener source factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ListenerSourceFactory extends DependencyFactory {
    public ListenerSourceFactory(Object... dependencies) {
        super(dependencies);
    }
}
