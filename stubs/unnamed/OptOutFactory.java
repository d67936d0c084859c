// Stand-in for the ads SDK's injected opt out factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class OptOutFactory extends DependencyFactory {
    public OptOutFactory(Object... dependencies) {
        super(dependencies);
    }
}
