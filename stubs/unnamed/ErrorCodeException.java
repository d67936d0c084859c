// Stand-in for the I/O stack's IOException made with an error code.
package unnamed;

public class ErrorCodeException extends java.io.IOException {
    public ErrorCodeException(int errorCode, Throwable cause) {
        super(cause);
    }
}
