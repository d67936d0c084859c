// Stand-in for the ads SDK's injected request uri factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class RequestUriFactory extends DependencyFactory {
    public RequestUriFactory(Object... dependencies) {
        super(dependencies);
    }
}
