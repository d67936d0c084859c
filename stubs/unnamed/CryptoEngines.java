// Stand-in for the crypto library's factories of JCE engines (Mac, Cipher, ...).
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

public abstract class CryptoEngines {
    public static final CryptoEngines MAC = new CryptoEngines() {
        @Override
        public Object getInstance(String algorithm) throws GeneralSecurityException {
            return Mac.getInstance(algorithm);
        }
    };

    public abstract Object getInstance(String algorithm) throws GeneralSecurityException;
}
