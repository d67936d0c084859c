// Stand-in for the ads SDK's injected timer factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class TimerFactory extends DependencyFactory {
    public TimerFactory(Object... dependencies) {
        super(dependencies);
    }
}
