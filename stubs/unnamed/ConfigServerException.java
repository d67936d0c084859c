// Stand-in for Firebase Remote Config's server exception: a message from the config backend.
package unnamed;

public class ConfigServerException extends Exception {
    public ConfigServerException(int httpStatusCode, String message, int code) {
        super(message);
    }
}
