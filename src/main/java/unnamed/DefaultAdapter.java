package unnamed;

public final class DefaultAdapter extends MessageBuilder implements MessageBuilderContract {
    /**
     * Both constructors pass the same h.y() value to the base builder.
     */
    public DefaultAdapter() {
        super(com.google.android.gms.internal.ads.h.y());
    }

    public DefaultAdapter(int variant) {
        super(com.google.android.gms.internal.ads.h.y());
    }
}
