// Stand-in for the ads SDK's injected vertical setting factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class VerticalSettingFactory extends DependencyFactory {
    public VerticalSettingFactory(Object... dependencies) {
        super(dependencies);
    }
}
