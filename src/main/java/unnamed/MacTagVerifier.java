package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/**
 * The tag must be at least 10 bytes long. The constructor computes a tag over empty data, so a
 * Prf that cannot produce this size fails at construction.
 */
public final class MacTagVerifier implements MacVerifier {
    public final Prf mac;
    public final int tagSize;

    public MacTagVerifier(Prf mac, int tagSize) throws GeneralSecurityException {
        this.mac = mac;
        this.tagSize = tagSize;
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        mac.compute(tagSize, new byte[0]);
    }

    @Override
    public final void verify(byte[] tag, byte[] data) throws GeneralSecurityException {
        if (!ByteArrays.equal(this.mac.compute(this.tagSize, data), tag)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }
}
