// Stand-in for the ads SDK's injected mediation factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class MediationFactory extends DependencyFactory {
    public MediationFactory(Object... dependencies) {
        super(dependencies);
    }
}
