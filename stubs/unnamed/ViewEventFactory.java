// Stand-in for the ads SDK's injected view event factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ViewEventFactory extends DependencyFactory {
    public ViewEventFactory(Object... dependencies) {
        super(dependencies);
    }
}
