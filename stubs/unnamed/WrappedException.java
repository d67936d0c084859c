// Stand-in for the HTTP stack's exception that wraps an IOException.
package unnamed;

import java.io.IOException;

public class WrappedException extends Exception {
    public WrappedException() {
    }

    public WrappedException(IOException cause) {
        super(cause);
    }
}
