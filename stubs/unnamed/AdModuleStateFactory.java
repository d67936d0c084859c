// Stand-in for the ads SDK's injected ad module state factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class AdModuleStateFactory extends DependencyFactory {
    public AdModuleStateFactory(Object... dependencies) {
        super(dependencies);
    }
}
