// Stand-in for the ads SDK's injected topics client: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class TopicsClient extends DependencyFactory {
    public TopicsClient(Object... dependencies) {
        super(dependencies);
    }
}
