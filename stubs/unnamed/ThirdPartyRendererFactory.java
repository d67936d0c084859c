// Stand-in for the ads SDK's injected third party renderer factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ThirdPartyRendererFactory extends DependencyFactory {
    public ThirdPartyRendererFactory(Object... dependencies) {
        super(dependencies);
    }
}
