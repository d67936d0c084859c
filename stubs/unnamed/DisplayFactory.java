// Stand-in for the ads SDK's injected display factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class DisplayFactory extends DependencyFactory {
    public DisplayFactory(Object... dependencies) {
        super(dependencies);
    }
}
