// Stand-in for the ads SDK's injected executor holder: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ExecutorHolder extends DependencyFactory {
    public ExecutorHolder(Object... dependencies) {
        super(dependencies);
    }
}
