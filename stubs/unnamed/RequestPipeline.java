// Stand-in for the ads SDK's injected request pipeline: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class RequestPipeline extends DependencyFactory {
    public RequestPipeline(Object... dependencies) {
        super(dependencies);
    }
}
