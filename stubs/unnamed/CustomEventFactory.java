// Stand-in for the ads SDK's injected custom event factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class CustomEventFactory extends DependencyFactory {
    public CustomEventFactory(Object... dependencies) {
        super(dependencies);
    }
}
