// Stand-in for the ads SDK's injected ad module listener factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class AdModuleListenerFactory extends DependencyFactory {
    public AdModuleListenerFactory(Object... dependencies) {
        super(dependencies);
    }
}
