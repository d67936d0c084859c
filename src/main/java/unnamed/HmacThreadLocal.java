/*
 * Gives each thread its own Mac, created from the shared config's algorithm and key on that
 * thread's first get, because Mac instances keep state between calls.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

public final class HmacThreadLocal extends ThreadLocal {
    public final HmacConfig config;

    public HmacThreadLocal(HmacConfig config) {
        this.config = config;
    }

    @Override
    public final Object initialValue() {
        try {
            Mac mac = (Mac) EngineFactory.MAC.getInstance(config.algorithm);
            mac.init(config.key);
            return mac;
        } catch (GeneralSecurityException e) {
            // initialValue cannot throw checked exceptions, so failures such as an unknown
            // algorithm or an invalid key become an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
