package unnamed;

public final class GbidFlagSupplier implements Supplier2 {
    public final GbidHolder client;
    
    public GbidFlagSupplier(GbidHolder gbidHolder) {
        this.client = gbidHolder;
    }

    @Override
    public final Object get() {
        // A missing "is_gbid" key yields false; a holder of another type throws
        // ClassCastException.
        return Boolean.valueOf(((GbidBundleHolder) this.client.bundleHolder).bundle.getBoolean("is_gbid"));
    }
}
