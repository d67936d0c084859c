/*
 * A result function that ignores its input, logs "Error calling adapter: " followed by the adapter
 * name given at construction, and returns null.
 */
package unnamed;

public final class AdapterErrorHandler implements ResultFunction {
    public final String adapterName;

    public AdapterErrorHandler(String adapterName) {
        this.adapterName = adapterName;
    }

    @Override
    public final Object apply(Object input) {
        AdsLogger.zzg("Error calling adapter: ".concat(String.valueOf(this.adapterName)));
        return null;
    }
}
