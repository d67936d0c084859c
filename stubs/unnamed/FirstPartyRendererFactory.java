// Stand-in for the ads SDK's injected first party renderer factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class FirstPartyRendererFactory extends DependencyFactory {
    public FirstPartyRendererFactory(Object... dependencies) {
        super(dependencies);
    }
}
