// Stand-in for the crypto library's serialization helper: type URL to bytes.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class AsciiBytes {
    public static Bytes toBytes(String typeUrl) {
        return new Bytes(typeUrl.getBytes(StandardCharsets.UTF_8));
    }
}
