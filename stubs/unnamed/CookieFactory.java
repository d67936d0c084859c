// Stand-in for the ads SDK's injected cookie factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class CookieFactory extends DependencyFactory {
    public CookieFactory(Object... dependencies) {
        super(dependencies);
    }
}
