// Stand-in for the ads SDK's injected timestamp factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class TimestampFactory extends DependencyFactory {
    public TimestampFactory(Object... dependencies) {
        super(dependencies);
    }
}
