// Stand-in for the ads SDK's injected client factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ClientFactory extends DependencyFactory {
    public ClientFactory(Object... dependencies) {
        super(dependencies);
    }
}
