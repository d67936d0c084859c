// Stand-in for an ads library protobuf-lite message: getDefaultInstance() gives its default instance.
package com.google.android.gms.internal.ads;

public final class h {
    private static final h DEFAULT_INSTANCE = new h();

    public static h getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
