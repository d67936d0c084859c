// Stand-in for the ads SDK's injected monitor factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class MonitorFactory extends DependencyFactory {
    public MonitorFactory(Object... dependencies) {
        super(dependencies);
    }
}
