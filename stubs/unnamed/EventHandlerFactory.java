// Stand-in for the ads SDK's injected event handler factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class EventHandlerFactory extends DependencyFactory {
    public EventHandlerFactory(Object... dependencies) {
        super(dependencies);
    }
}
