// Stand-in for Firebase Remote Config's server exception: an HTTP status and message from the config backend.
package unnamed;

public class ConfigServerException extends Exception {
    public final int httpStatusCode;
    public final int code;

    public ConfigServerException(int httpStatusCode, String message, int code) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.code = code;
    }
}
