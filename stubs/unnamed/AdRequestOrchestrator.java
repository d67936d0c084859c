// Stand-in for the ads SDK's injected ad request orchestrator: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class AdRequestOrchestrator extends DependencyFactory {
    public AdRequestOrchestrator(Object... dependencies) {
        super(dependencies);
    }
}
