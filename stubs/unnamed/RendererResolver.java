// Stand-in for the ads SDK's injected renderer resolver: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class RendererResolver extends DependencyFactory {
    public RendererResolver(Object... dependencies) {
        super(dependencies);
    }
}
