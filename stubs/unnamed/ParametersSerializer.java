// Stand-in for Tink's ParametersSerializer: maps a parameters class to its serialization.
package unnamed;

public final class ParametersSerializer {
    public final Class<? extends KeyParameters> parametersClass;

    public ParametersSerializer(Class<? extends KeyParameters> parametersClass) {
        this.parametersClass = parametersClass;
    }
}
