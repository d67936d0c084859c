// Stand-in for Tink's ProtoKeyTemplate: a key template built from its proto.
package unnamed;

import com.google.android.gms.internal.ads.a2;

public final class ProtoKeyTemplate {
    private ProtoKeyTemplate(a2 template) {
    }

    public static ProtoKeyTemplate create(a2 template) {
        return new ProtoKeyTemplate(template);
    }
}
