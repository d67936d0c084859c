// Stand-in for the ads SDK's injected executor source: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ExecutorSource extends DependencyFactory {
    public ExecutorSource(Object... dependencies) {
        super(dependencies);
    }
}
