// Stand-in for an ads library protobuf-lite message (obfuscated h): y() gives its default instance.
package com.google.android.gms.internal.ads;

public final class h {
    private static final h DEFAULT_INSTANCE = new h();

    public static h y() {
        return DEFAULT_INSTANCE;
    }
}
