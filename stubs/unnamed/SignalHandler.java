// Stand-in for the ads SDK's injected signal handler: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class SignalHandler extends DependencyFactory {
    public SignalHandler(Object... dependencies) {
        super(dependencies);
    }
}
