// Stand-in for the ads SDK's injected timeout policy: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class TimeoutPolicy extends DependencyFactory {
    public TimeoutPolicy(Object... dependencies) {
        super(dependencies);
    }
}
