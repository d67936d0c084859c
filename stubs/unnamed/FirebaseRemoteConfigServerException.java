// Stand-in for Firebase Remote Config's FirebaseRemoteConfigServerException: a message from the config backend.
package unnamed;

public class FirebaseRemoteConfigServerException extends Exception {
    public FirebaseRemoteConfigServerException(int httpStatusCode, String message, int code) {
        super(message);
    }
}
