// Stand-in for the ads SDK's injected mediation renderer: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class MediationRenderer extends DependencyFactory {
    public MediationRenderer(Object... dependencies) {
        super(dependencies);
    }
}
