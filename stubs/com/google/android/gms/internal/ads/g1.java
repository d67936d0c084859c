// Stand-in for an ads library protobuf-lite message (obfuscated g1, Tink's AesCmacKeyFormat): y() gives a new builder, C/D set key size and params, a() serializes.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

import unnamed.MessageBuilder;

public final class g1 {
    public int keySize;
    public h1 params;

    public static MessageBuilder y() {
        return new MessageBuilder(new g1()) {
        };
    }

    public static void C(g1 message, int keySize) {
        message.keySize = keySize;
    }

    public static void D(g1 message, h1 params) {
        message.params = params;
    }

    /**
     * The protobuf wire form: field 1 key_size, field 2 params (its field 1 tag_size); zero fields are left out.
     */
    public byte[] a() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (keySize != 0) {
            out.write(0x08);
            writeVarint(out, keySize);
        }
        if (params != null) {
            ByteArrayOutputStream inner = new ByteArrayOutputStream();
            if (params.tagSize != 0) {
                inner.write(0x08);
                writeVarint(inner, params.tagSize);
            }
            out.write(0x12);
            writeVarint(out, inner.size());
            out.write(inner.toByteArray(), 0, inner.size());
        }
        return out.toByteArray();
    }

    private static void writeVarint(ByteArrayOutputStream out, int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }
}
