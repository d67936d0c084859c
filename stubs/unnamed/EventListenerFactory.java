// Stand-in for the ads SDK's injected event listener factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class EventListenerFactory extends DependencyFactory {
    public EventListenerFactory(Object... dependencies) {
        super(dependencies);
    }
}
