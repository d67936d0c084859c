// Stand-in for the ads SDK's injected status handler: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class StatusHandler extends DependencyFactory {
    public StatusHandler(Object... dependencies) {
        super(dependencies);
    }
}
