// Stand-in for the ads SDK's injected module factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ModuleFactory extends DependencyFactory {
    public ModuleFactory(Object... dependencies) {
        super(dependencies);
    }
}
