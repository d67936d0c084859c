/*
 * Carries an IOException together with an integer error code, passing both up to
 * ErrorCodeException.
 */
package unnamed;

import java.io.IOException;

public final class ErrorCodeIoException extends ErrorCodeException {

    public ErrorCodeIoException(IOException cause, int errorCode) {

        super(errorCode, cause);

    }
}
