// Stand-in for the ads SDK's injected parser factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ParserFactory extends DependencyFactory {
    public ParserFactory(Object... dependencies) {
        super(dependencies);
    }
}
