/*
 * Builds four static AES-GCM key helpers once, when the class loads, and maps numeric output
 * prefix types to AesGcmVariant values, throwing for any number it does not know.
 */
package unnamed;

import java.security.GeneralSecurityException;

import lombok.SneakyThrows;

public final class AesGcmKeys {

    public static final ra6 keyManager;


    public static final oa6 keySerializer;


    public static final z96 paramsParser;


    public static final w96 keySerializerWithPrefix;

    static {
        // One type URL string is shared by keySerializer and keySerializerWithPrefix.
        Bytes typeUrl = AsciiBytes.toBytes("type.googleapis.com/google.crypto.tink.AesGcmKey");
        keyManager = new ra6(c86.s, b86.class);
        keySerializer = new oa6(is0.H, typeUrl);
        paramsParser = new z96(z76.class);
        keySerializerWithPrefix = new w96(ds0.U, typeUrl);
    }


    /**
     * SneakyThrows lets the checked GeneralSecurityException leave the method without a throws
     * clause.
     */
    @SneakyThrows
    public static AesGcmVariant parseOutputPrefixType(int prefixType) {
        // The switch is on prefixType - 1, so input 2 maps to TINK, inputs 3 and 5 to CRUNCHY,
        // and input 4 to NO_PREFIX. Any other input throws.
        switch (prefixType - 1) {
            case 1:
                return AesGcmVariant.TINK;

            case 2:
            case 4:
                return AesGcmVariant.CRUNCHY;

            case 3:
                return AesGcmVariant.NO_PREFIX;
        }
        // The message names the rejected input through EnumNames.nameOf.
        throw new GeneralSecurityException(StringConcat.concat("Unable to parse OutputPrefixType: ", EnumNames.nameOf(prefixType)));
    }
}
