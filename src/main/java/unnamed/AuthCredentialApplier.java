package unnamed;

import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

/**
 * Hands the credential captured at construction to the listener's onVerificationCompleted
 * method each time the action is applied.
 */
public final class AuthCredentialApplier implements AuthListenerAction {
    public final PhoneAuthCredential credential;

    public AuthCredentialApplier(PhoneAuthCredential credential) {
        this.credential = credential;
    }

    @Override
    public final void applyTo(PhoneAuthProvider.OnVerificationStateChangedCallbacks listener) {
        listener.onVerificationCompleted(this.credential);
    }
}
