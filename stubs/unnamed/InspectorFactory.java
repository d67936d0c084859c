// Stand-in for the ads SDK's injected inspector factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class InspectorFactory extends DependencyFactory {
    public InspectorFactory(Object... dependencies) {
        super(dependencies);
    }
}
