// Stand-in for the ads SDK's injected custom event loader: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class CustomEventLoader extends DependencyFactory {
    public CustomEventLoader(Object... dependencies) {
        super(dependencies);
    }
}
