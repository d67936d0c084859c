// Stand-in for the crypto library's byte array helpers.
package unnamed;

import java.security.MessageDigest;

public final class ByteArrays {
    /** Compares in constant time. */
    public static boolean equal(byte[] x, byte[] y) {
        return MessageDigest.isEqual(x, y);
    }
}
