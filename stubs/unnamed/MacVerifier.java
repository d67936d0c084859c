// Stand-in for the crypto library's MAC primitive interface.
package unnamed;

import java.security.GeneralSecurityException;

public interface MacVerifier {
    void verify(byte[] tag, byte[] data) throws GeneralSecurityException;
}
