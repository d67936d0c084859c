// Stand-in for the ads SDK's injected component binder: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ComponentBinder extends DependencyFactory {
    public ComponentBinder(Object... dependencies) {
        super(dependencies);
    }
}
