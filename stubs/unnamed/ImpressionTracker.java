// Stand-in for the ads SDK's injected impression tracker: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ImpressionTracker extends DependencyFactory {
    public ImpressionTracker(Object... dependencies) {
        super(dependencies);
    }
}
