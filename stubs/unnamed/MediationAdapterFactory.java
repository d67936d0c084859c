// Stand-in for the ads SDK's injected mediation adapter factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class MediationAdapterFactory extends DependencyFactory {
    public MediationAdapterFactory(Object... dependencies) {
        super(dependencies);
    }
}
