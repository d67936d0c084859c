// Stand-in for the ads SDK's injected no op listener: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class NoOpListener extends DependencyFactory {
    public NoOpListener(Object... dependencies) {
        super(dependencies);
    }
}
