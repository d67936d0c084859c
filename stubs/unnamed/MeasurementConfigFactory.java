// Stand-in for the ads SDK's injected measurement config factory: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class MeasurementConfigFactory extends DependencyFactory {
    public MeasurementConfigFactory(Object... dependencies) {
        super(dependencies);
    }
}
