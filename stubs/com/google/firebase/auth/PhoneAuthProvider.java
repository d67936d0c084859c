// Stand-in for Firebase Auth's PhoneAuthProvider: its verification callbacks, and a
// verifyPhoneNumber that "sends" a random code (logged and kept in sentCodes for tests); only that code signs in.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {
    /** The last code sent to each phone number. */
    public static final Map<String, String> sentCodes = new HashMap<>();
    static final Map<String, String> codesByVerificationId = new HashMap<>();

    public PhoneAuthProvider(FirebaseAuth auth) {
    }

    /** The callbacks run on the main thread. */
    public void verifyPhoneNumber(String phoneNumber, TimeUnit unit, Activity activity, OnVerificationStateChangedCallbacks callbacks) {
        // The time unit is ignored and no timeout ends the verification, unlike Firebase, whose
        // auto-retrieval times out.
        Handler main = new Handler(Looper.getMainLooper());
        if (phoneNumber == null || !phoneNumber.matches("\\+[0-9]{6,15}")) {
            main.post(() -> callbacks.onVerificationFailed(new FirebaseException("The format of the phone number provided is incorrect.")));
            return;
        }
        String code = String.format("%06d", new SecureRandom().nextInt(1000000));
        String verificationId = UUID.randomUUID().toString();
        synchronized (PhoneAuthProvider.class) {
            sentCodes.put(phoneNumber, code);
            codesByVerificationId.put(verificationId, code);
        }
        Log.i("PhoneAuth", "SMS code for " + phoneNumber + ": " + code);
        // Only onCodeSent follows a valid number; onVerificationCompleted is never called, where
        // Firebase calls it on instant or automatic verification.
        main.post(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    static synchronized boolean accepts(PhoneAuthCredential credential) {
        String code = codesByVerificationId.get(credential.verificationId);
        return code != null && code.equals(credential.smsCode);
    }

    /** The token for resending the verification code. */
    public static class ForceResendingToken {
    }

    /** Phone-verification callbacks: code sent, verification completed and failed. */
    public abstract static class OnVerificationStateChangedCallbacks {
        public void onCodeSent(String verificationId, ForceResendingToken forceResendingToken) {
        }

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);
    }
}
