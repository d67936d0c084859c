// Stand-in for the crypto library's HMAC key spec: the JCE algorithm name and key.
package unnamed;

import java.security.Key;

public class HmacConfig {
    public final String algorithm;
    public final Key key;

    public HmacConfig(String algorithm, Key key) {
        this.algorithm = algorithm;
        this.key = key;
    }
}
