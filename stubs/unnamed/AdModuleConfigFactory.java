// Stand-in for the ads SDK's injected ad module config factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class AdModuleConfigFactory extends DependencyFactory {
    public AdModuleConfigFactory(Object... dependencies) {
        super(dependencies);
    }
}
