// Stand-in for the ads SDK's injected config factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ConfigFactory extends DependencyFactory {
    public ConfigFactory(Object... dependencies) {
        super(dependencies);
    }
}
