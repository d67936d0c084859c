// Stand-in for Firebase Auth's FirebaseAuth: signs in with a phone credential when it holds the code that was sent.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

import java.util.Locale;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    public String languageCode;
    public PhoneAuthCredential currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        // The app is ignored and one shared instance is returned, where Firebase gives each app
        // its own FirebaseAuth.
        return getInstance();
    }

    public void useAppLanguage() {
        languageCode = Locale.getDefault().getLanguage();
    }

    public Task signInWithCredential(PhoneAuthCredential credential) {
        Task task = new Task();
        if (PhoneAuthProvider.accepts(credential)) {
            currentUser = credential;
            task.setResult(credential);
        } else {
            task.setException(new FirebaseException("The sms verification code used to create the phone auth credential is invalid."));
        }
        return task;
    }
}
