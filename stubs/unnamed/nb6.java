// Stand-in for the crypto library's serialization helper (obfuscated nb6): type URL to bytes.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class nb6 {
    public static hf6 a(String typeUrl) {
        return new hf6(typeUrl.getBytes(StandardCharsets.UTF_8));
    }
}
