// Stand-in for the ads SDK's injected view state factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ViewStateFactory extends DependencyFactory {
    public ViewStateFactory(Object... dependencies) {
        super(dependencies);
    }
}
