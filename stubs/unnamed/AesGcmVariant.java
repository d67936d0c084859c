// Stand-in for the crypto library's output prefix variant of an AES-GCM key.
package unnamed;

public final class AesGcmVariant {
    public static final AesGcmVariant TINK = new AesGcmVariant();
    public static final AesGcmVariant CRUNCHY = new AesGcmVariant();
    public static final AesGcmVariant NO_PREFIX = new AesGcmVariant();
}
