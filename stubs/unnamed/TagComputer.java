// Stand-in for the crypto library's PRF, which computes a tag of a given size.
package unnamed;

import java.security.GeneralSecurityException;

public interface TagComputer {
    byte[] computeTag(int tagSize, byte[] data) throws GeneralSecurityException;
}
