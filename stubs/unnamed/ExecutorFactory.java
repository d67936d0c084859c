// Stand-in for the ads SDK's injected executor factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ExecutorFactory extends DependencyFactory {
    public ExecutorFactory(Object... dependencies) {
        super(dependencies);
    }
}
