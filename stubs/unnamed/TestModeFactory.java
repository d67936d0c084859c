// Stand-in for the ads SDK's injected test mode factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class TestModeFactory extends DependencyFactory {
    public TestModeFactory(Object... dependencies) {
        super(dependencies);
    }
}
