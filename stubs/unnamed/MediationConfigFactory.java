// Stand-in for the ads SDK's injected mediation config factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class MediationConfigFactory extends DependencyFactory {
    public MediationConfigFactory(Object... dependencies) {
        super(dependencies);
    }
}
