// Stand-in for the ads SDK's injected activity factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ActivityFactory extends DependencyFactory {
    public ActivityFactory(Object... dependencies) {
        super(dependencies);
    }
}
