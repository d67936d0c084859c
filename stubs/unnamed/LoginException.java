// Stand-in for the Facebook SDK's FacebookException: a failed or refused login.
package unnamed;

public class LoginException extends RuntimeException {
    public LoginException(String message) {
        super(message);
    }
}
