// Stand-in for the ads SDK's injected network renderer source: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class NetworkRendererSource extends DependencyFactory {
    public NetworkRendererSource(Object... dependencies) {
        super(dependencies);
    }
}
