// Stand-in for Firebase Auth's action applied to the phone-verification callbacks.
package unnamed;

public interface AuthListenerAction {
    void applyTo(com.google.firebase.auth.a.b listener);
}
