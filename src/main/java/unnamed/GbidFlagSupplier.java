/*
 * Supplies the "is_gbid" flag, boxed, from the bundle that the holder keeps.
 */
package unnamed;

public final class GbidFlagSupplier implements Factory {
    public final GbidHolder holder;
    
    public GbidFlagSupplier(GbidHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // Bundle.getBoolean returns false when the key is absent.
        return Boolean.valueOf(((GbidBundleHolder) this.holder.bundleHolder).bundle.getBoolean("is_gbid"));
    }
}
