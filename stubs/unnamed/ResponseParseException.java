// Stand-in for the ads SDK's exception for a response that could not be parsed.
package unnamed;

import java.io.IOException;

public class ResponseParseException extends IOException {
    public ResponseParseException(Throwable cause) {
        super(cause);
    }
}
