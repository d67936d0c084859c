// Stand-in for the ads SDK's injected stage map factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class StageMapFactory extends DependencyFactory {
    public StageMapFactory(Object... dependencies) {
        super(dependencies);
    }
}
