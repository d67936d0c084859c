// Stand-in for the ads SDK's injected ad module request factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class AdModuleRequestFactory extends DependencyFactory {
    public AdModuleRequestFactory(Object... dependencies) {
        super(dependencies);
    }
}
