// Stand-in for the ads SDK's injected ad module event factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class AdModuleEventFactory extends DependencyFactory {
    public AdModuleEventFactory(Object... dependencies) {
        super(dependencies);
    }
}
