// Stand-in for the ads SDK's injected rtb renderer factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class RtbRendererFactory extends DependencyFactory {
    public RtbRendererFactory(Object... dependencies) {
        super(dependencies);
    }
}
