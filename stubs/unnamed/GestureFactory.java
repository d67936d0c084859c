// Stand-in for the ads SDK's injected gesture factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class GestureFactory extends DependencyFactory {
    public GestureFactory(Object... dependencies) {
        super(dependencies);
    }
}
