// Stand-in for the ads SDK's injected error listener factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ErrorListenerFactory extends DependencyFactory {
    public ErrorListenerFactory(Object... dependencies) {
        super(dependencies);
    }
}
