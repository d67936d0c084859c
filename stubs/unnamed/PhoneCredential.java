// Stand-in for Firebase Auth's phone auth credential.
package unnamed;

public class PhoneCredential {
    public final String verificationId;
    public final String smsCode;

    public PhoneCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public static PhoneCredential getCredential(String verificationId, String smsCode) {
        return new PhoneCredential(verificationId, smsCode);
    }
}
