/*
 * A MessageBuilder set up with the default instance from h, usable wherever MessageBuilderContract
 * is expected.
 */
package unnamed;

public final class AdsMessageBuilder extends MessageBuilder implements MessageBuilderContract {
    /**
     * Both constructors pass the message's default instance to the base builder.
     */
    public AdsMessageBuilder() {
        super(com.google.android.gms.internal.ads.h.getDefaultInstance());
    }

    public AdsMessageBuilder(int variant) {
        super(com.google.android.gms.internal.ads.h.getDefaultInstance());
    }
}
