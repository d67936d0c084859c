// Stand-in for the ads SDK's injected decoder factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class DecoderFactory extends DependencyFactory {
    public DecoderFactory(Object... dependencies) {
        super(dependencies);
    }
}
