// Stand-in for a Firebase Auth protobuf-lite message: getDefaultInstance() gives its default instance.
package com.google.android.gms.internal.firebase_auth_api;

public final class p {
    private static final p DEFAULT_INSTANCE = new p();

    public static p getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
