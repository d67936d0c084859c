// Stand-in for the ads SDK's injected host factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class HostFactory extends DependencyFactory {
    public HostFactory(Object... dependencies) {
        super(dependencies);
    }
}
