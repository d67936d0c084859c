/*
 * A BaseRequest built from the default instance of p.
 */
package unnamed;

public final class FirebaseAuthRequest extends BaseRequest implements RequestMarker {

  public FirebaseAuthRequest() {
    super(com.google.android.gms.internal.firebase_auth_api.p.getDefaultInstance());
  }

  /**
   * The int argument is never read, so this matches the no-argument constructor.
   */
  public FirebaseAuthRequest(int ignored) {
    super(com.google.android.gms.internal.firebase_auth_api.p.getDefaultInstance());
  }
}
