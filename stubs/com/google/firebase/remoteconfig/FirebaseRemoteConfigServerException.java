// Stand-in for Firebase Remote Config's FirebaseRemoteConfigServerException: a message from the config backend.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigServerException extends Exception {
    public FirebaseRemoteConfigServerException(int httpStatusCode, String message, int code) {
        // Keeps only the message and drops httpStatusCode and code, unlike Remote Config's
        // exception, which exposes the HTTP status.
        super(message);
    }
}
