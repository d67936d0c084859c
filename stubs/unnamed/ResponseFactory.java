// Stand-in for the ads SDK's injected response factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ResponseFactory extends DependencyFactory {
    public ResponseFactory(Object... dependencies) {
        super(dependencies);
    }
}
