// Stand-in for the ads SDK's injected web view renderer factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class WebViewRendererFactory extends DependencyFactory {
    public WebViewRendererFactory(Object... dependencies) {
        super(dependencies);
    }
}
