// Stand-in for the ads SDK's injected request signal source: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class RequestSignalSource extends DependencyFactory {
    public RequestSignalSource(Object... dependencies) {
        super(dependencies);
    }
}
