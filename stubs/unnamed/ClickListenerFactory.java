// Stand-in for the ads SDK's injected click listener factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ClickListenerFactory extends DependencyFactory {
    public ClickListenerFactory(Object... dependencies) {
        super(dependencies);
    }
}
