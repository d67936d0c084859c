// Stand-in for the ads SDK's injected custom event renderer: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class CustomEventRenderer extends DependencyFactory {
    public CustomEventRenderer(Object... dependencies) {
        super(dependencies);
    }
}
