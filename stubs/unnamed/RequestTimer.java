// Stand-in for the ads SDK's injected request timer: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class RequestTimer extends DependencyFactory {
    public RequestTimer(Object... dependencies) {
        super(dependencies);
    }
}
