// Stand-in for the ads SDK's injected network renderer factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class NetworkRendererFactory extends DependencyFactory {
    public NetworkRendererFactory(Object... dependencies) {
        super(dependencies);
    }
}
