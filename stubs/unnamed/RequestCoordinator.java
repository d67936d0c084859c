// Stand-in for the ads SDK's injected request coordinator: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class RequestCoordinator extends DependencyFactory {
    public RequestCoordinator(Object... dependencies) {
        super(dependencies);
    }
}
