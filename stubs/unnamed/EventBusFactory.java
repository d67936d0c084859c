// Stand-in for the ads SDK's injected event bus factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class EventBusFactory extends DependencyFactory {
    public EventBusFactory(Object... dependencies) {
        super(dependencies);
    }
}
