// Stand-in for the crypto library's EngineFactory: factories of JCE engines (Mac, Cipher, ...).
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

public abstract class EngineFactory {
    public static final EngineFactory MAC = new EngineFactory() {
        @Override
        public Object getInstance(String algorithm) throws GeneralSecurityException {
            // Asks the default JCE providers, without Tink's preferred-provider list.
            return Mac.getInstance(algorithm);
        }
    };

    public abstract Object getInstance(String algorithm) throws GeneralSecurityException;
}
