// Stand-in for Firebase's exception reported when phone verification fails.
package unnamed;

public class VerificationException extends Exception {
    public VerificationException() {
    }

    public VerificationException(String message) {
        super(message);
    }
}
