// Stand-in for an ads library protobuf-lite message (obfuscated a2, Tink's KeyTemplate): x() gives a new builder.
package com.google.android.gms.internal.ads;

import unnamed.KeyTemplateBuilder;

public final class a2 {
    public String typeUrl;
    public byte[] value;
    public int outputPrefixType;

    public static KeyTemplateBuilder x() {
        return new KeyTemplateBuilder();
    }
}
