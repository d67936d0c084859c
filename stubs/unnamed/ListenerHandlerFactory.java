// Stand-in for the ads SDK's injected listener handler factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ListenerHandlerFactory extends DependencyFactory {
    public ListenerHandlerFactory(Object... dependencies) {
        super(dependencies);
    }
}
