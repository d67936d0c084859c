// Stand-in for the ads SDK's injected browser setting factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class BrowserSettingFactory extends DependencyFactory {
    public BrowserSettingFactory(Object... dependencies) {
        super(dependencies);
    }
}
