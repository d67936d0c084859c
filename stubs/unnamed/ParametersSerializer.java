// Stand-in for Tink's ParametersSerializer: the serialization of a parameters class.
package unnamed;

public final class ParametersSerializer {
    public ParametersSerializer(Class<? extends Parameters> parametersClass) {
    }
}
