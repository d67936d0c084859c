// Stand-in for the ads SDK's injected context holder: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ContextHolder extends DependencyFactory {
    public ContextHolder(Object... dependencies) {
        super(dependencies);
    }
}
