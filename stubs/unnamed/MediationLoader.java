// Stand-in for the ads SDK's injected mediation loader: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class MediationLoader extends DependencyFactory {
    public MediationLoader(Object... dependencies) {
        super(dependencies);
    }
}
