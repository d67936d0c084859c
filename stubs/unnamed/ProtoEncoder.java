// Stand-in for the data transport's proto encoder: built from object encoders and value encoders by class.
package unnamed;

import java.util.Map;

public class ProtoEncoder {
    /**
     * Ignores its encoders, unlike the real proto encoder, which keeps them.
     */
    public ProtoEncoder(Map encoders, Map valueEncoders, ObjectWriter fallbackWriter) {
    }

    public static final class Builder {
        /** Used for a class that has no encoder. */
        public static final ObjectWriter DEFAULT_FALLBACK = new ObjectWriter() {
        };
    }
}
