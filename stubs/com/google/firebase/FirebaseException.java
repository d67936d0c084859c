// Stand-in for FirebaseException, which Firebase reports when phone verification fails.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException() {
    }

    public FirebaseException(String message) {
        super(message);
    }
}
