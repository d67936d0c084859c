// Stand-in for the ads SDK's injected thread policy: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ThreadPolicy extends DependencyFactory {
    public ThreadPolicy(Object... dependencies) {
        super(dependencies);
    }
}
