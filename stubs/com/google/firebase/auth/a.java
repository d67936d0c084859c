// Stand-in for Firebase Auth's phone auth provider (obfuscated a): its verification callbacks, and a
// verifyPhoneNumber that "sends" a random code (logged and kept in sentCodes for tests); only that code signs in.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import unnamed.PhoneCredential;
import unnamed.VerificationException;

public class a {
    /** The last code sent to each phone number. */
    public static final Map<String, String> sentCodes = new HashMap<>();
    static final Map<String, String> codesByVerificationId = new HashMap<>();

    public a(FirebaseAuth auth) {
    }

    /** verifyPhoneNumber: the callbacks run on the main thread. */
    public void a(String phoneNumber, TimeUnit unit, Activity activity, b callbacks) {
        Handler main = new Handler(Looper.getMainLooper());
        if (phoneNumber == null || !phoneNumber.matches("\\+[0-9]{6,15}")) {
            main.post(() -> callbacks.d(new VerificationException("The format of the phone number provided is incorrect.")));
            return;
        }
        String code = String.format("%06d", new SecureRandom().nextInt(1000000));
        String verificationId = UUID.randomUUID().toString();
        synchronized (a.class) {
            sentCodes.put(phoneNumber, code);
            codesByVerificationId.put(verificationId, code);
        }
        Log.i("PhoneAuth", "SMS code for " + phoneNumber + ": " + code);
        main.post(() -> callbacks.b(verificationId, new a_2()));
    }

    static synchronized boolean accepts(PhoneCredential credential) {
        String code = codesByVerificationId.get(credential.verificationId);
        return code != null && code.equals(credential.smsCode);
    }

    /** The token for resending the verification code. */
    public static class a_2 {
    }

    /** Phone-verification callbacks: code sent (b), verification completed (c) and failed (d). */
    public abstract static class b {
        public void b(String verificationId, a_2 forceResendingToken) {
        }

        public abstract void c(PhoneCredential credential);

        public abstract void d(VerificationException e);
    }
}
