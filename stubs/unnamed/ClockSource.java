// Stand-in for the ads SDK's injected clock source: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ClockSource extends DependencyFactory {
    public ClockSource(Object... dependencies) {
        super(dependencies);
    }
}
