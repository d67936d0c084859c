// Stand-in for Tink's AesCmacProtoSerialization: its parameters serializer.
package unnamed;

public final class CmacSerialization {
    public static final ParametersSerializer PARAMETERS_SERIALIZER = new ParametersSerializer(CmacParameters.class);
}
