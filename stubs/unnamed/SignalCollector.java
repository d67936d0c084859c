// Stand-in for the ads SDK's injected signal collector: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class SignalCollector extends DependencyFactory {
    public SignalCollector(Object... dependencies) {
        super(dependencies);
    }
}
