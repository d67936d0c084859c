// Stand-in for the crypto library's HMAC key spec: the JCE algorithm name and key.
package unnamed;

import java.security.Key;

public class HmacConfig {
    public String algorithm;
    public Key key;
}
