// Stand-in for the ads SDK's injected flag source: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class FlagSource extends DependencyFactory {
    public FlagSource(Object... dependencies) {
        super(dependencies);
    }
}
