// Stand-in for the ads SDK's injected signal factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class SignalFactory extends DependencyFactory {
    public SignalFactory(Object... dependencies) {
        super(dependencies);
    }
}
