// Stand-in for the ads SDK's injected context factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ContextFactory extends DependencyFactory {
    public ContextFactory(Object... dependencies) {
        super(dependencies);
    }
}
