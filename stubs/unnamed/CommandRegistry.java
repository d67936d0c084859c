// Stand-in for the ads SDK's injected command registry: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class CommandRegistry extends DependencyFactory {
    public CommandRegistry(Object... dependencies) {
        super(dependencies);
    }
}
