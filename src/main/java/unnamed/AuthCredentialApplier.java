package unnamed;

/**
 * Hands the credential captured at construction to the listener's c method each time the action is
 * applied.
 */
public final class AuthCredentialApplier implements AuthListenerAction {
    public final AuthPayload credential;

    public AuthCredentialApplier(AuthPayload credential) {
        this.credential = credential;
    }

    @Override
    public final void applyTo(com.google.firebase.auth.a.b listener) {
        listener.c(this.credential);
    }
}
