// Stand-in for Tink's AesCmacProtoSerialization: its parameters serializer.
package unnamed;

public final class AesCmacProtoSerialization {
    public static final ParametersSerializer PARAMETERS_SERIALIZER = new ParametersSerializer(AesCmacParameters.class);
}
