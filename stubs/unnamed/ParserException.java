// Stand-in for the media player's exception for media data it cannot parse.
package unnamed;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Records no malformed-content flag, which ExoPlayer's factory sets to true.
     */
    public static ParserException createForMalformedInput(String message, Throwable cause) {
        return new ParserException(message, cause);
    }
}
