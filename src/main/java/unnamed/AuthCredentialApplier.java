package unnamed;

/**
 * Hands the credential captured at construction to the listener's c method each time the action is
 * applied.
 */
public final class AuthCredentialApplier implements AuthListenerAction {
    public final PhoneCredential credential;

    public AuthCredentialApplier(PhoneCredential credential) {
        this.credential = credential;
    }

    @Override
    public final void applyTo(com.google.firebase.auth.a.b listener) {
        listener.c(this.credential);
    }
}
