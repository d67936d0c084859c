// Stand-in for the ads SDK's injected paid event factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class PaidEventFactory extends DependencyFactory {
    public PaidEventFactory(Object... dependencies) {
        super(dependencies);
    }
}
