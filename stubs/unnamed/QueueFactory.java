// Stand-in for the ads SDK's injected queue factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class QueueFactory extends DependencyFactory {
    public QueueFactory(Object... dependencies) {
        super(dependencies);
    }
}
