// Stand-in for the ads SDK's injected locale signal factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class LocaleSignalFactory extends DependencyFactory {
    public LocaleSignalFactory(Object... dependencies) {
        super(dependencies);
    }
}
