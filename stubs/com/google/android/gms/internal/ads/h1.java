// Stand-in for an ads library protobuf-lite message (obfuscated h1, Tink's AesCmacParams): y() gives a new builder, B sets the tag size.
package com.google.android.gms.internal.ads;

import unnamed.MessageBuilder;

public final class h1 {
    public int tagSize;

    public static MessageBuilder y() {
        return new MessageBuilder(new h1()) {
        };
    }

    public static void B(h1 message, int tagSize) {
        message.tagSize = tagSize;
    }
}
