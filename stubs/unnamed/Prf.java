// Stand-in for the crypto library's Prf, which computes a tag of a given size.
package unnamed;

import java.security.GeneralSecurityException;

public interface Prf {
    byte[] compute(int tagSize, byte[] data) throws GeneralSecurityException;
}
