// Stand-in for the I/O stack's IOException that carries an error code.
package unnamed;

public class ErrorCodeException extends java.io.IOException {
    public final int errorCode;

    public ErrorCodeException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
