// Stand-in for the data transport's proto encoder: object encoders and value encoders by class.
package unnamed;

import java.util.Map;

public class ProtoEncoder {
    public final Map<Class, ObjectWriter> encoders;
    public final Map<Class, Object> valueEncoders;
    public final ObjectWriter fallbackWriter;

    public ProtoEncoder(Map encoders, Map valueEncoders, ObjectWriter fallbackWriter) {
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallbackWriter = fallbackWriter;
    }

    public static final class Builder {
        /** Used for a class that has no encoder. */
        public static final ObjectWriter DEFAULT_FALLBACK = new ObjectWriter() {
        };
    }
}
