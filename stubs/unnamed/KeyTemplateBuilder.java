// Stand-in for Tink's KeyTemplate proto builder: type URL, serialized value and output prefix type.
package unnamed;

import com.google.android.gms.internal.ads.a2;

public final class KeyTemplateBuilder {
    public final a2 instance = new a2();

    public void setTypeUrl(String typeUrl) {
        instance.typeUrl = typeUrl;
    }

    public void setValue(byte[] value) {
        instance.value = value;
    }

    public void setOutputPrefixType(int outputPrefixType) {
        instance.outputPrefixType = outputPrefixType;
    }

    public Object build() {
        return instance;
    }
}
