package unnamed;

import java.security.GeneralSecurityException;

import lombok.SneakyThrows;

public final class AesGcmKeys {

    public static final ra6 keyManager;


    public static final oa6 keySerializer;


    public static final z96 paramsParser;


    public static final w96 keySerializerWithPrefix;

    static {
        hf6 typeUrl = nb6.a("type.googleapis.com/google.crypto.tink.AesGcmKey");
        keyManager = new ra6(c86.s, b86.class);
        keySerializer = new oa6(is0.H, typeUrl);
        paramsParser = new z96(z76.class);
        keySerializerWithPrefix = new w96(ds0.U, typeUrl);
    }


    @SneakyThrows
    public static a86 parseOutputPrefixType(int i) {
        // The switch is on i - 1, so input 2 maps to b, inputs 3 and 5 to c, and input 4 to d. Any
        // other input throws.
        switch (i - 1) {
            case 1:
                return a86.b;

            case 2:
            case 4:
                return a86.c;

            case 3:
                return a86.d;
        }
        throw new GeneralSecurityException(oa.d("Unable to parse OutputPrefixType: ", k5.b(i)));
    }
}
