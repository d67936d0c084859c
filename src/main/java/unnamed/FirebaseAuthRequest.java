package unnamed;

public final class FirebaseAuthRequest extends BaseRequest implements RequestMarker {

  public FirebaseAuthRequest() {
    super(com.google.android.gms.internal.firebase_auth_api.p.o());
  }

  /**
   * The int argument is ignored, so this matches the no-argument constructor.
   */
  public FirebaseAuthRequest(int i) {
    super(com.google.android.gms.internal.firebase_auth_api.p.o());
  }
}
