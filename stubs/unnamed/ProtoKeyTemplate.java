// Stand-in for Tink's ProtoKeyTemplate: a key template wrapping its proto.
package unnamed;

import com.google.android.gms.internal.ads.a2;

public final class ProtoKeyTemplate {
    public final a2 template;

    private ProtoKeyTemplate(a2 template) {
        this.template = template;
    }

    public static ProtoKeyTemplate create(a2 template) {
        return new ProtoKeyTemplate(template);
    }
}
