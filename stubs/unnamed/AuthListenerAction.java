// Stand-in for Firebase Auth's action applied to the phone-verification callbacks.
package unnamed;

import com.google.firebase.auth.PhoneAuthProvider;

public interface AuthListenerAction {
    void applyTo(PhoneAuthProvider.OnVerificationStateChangedCallbacks listener);
}
