// Stand-in for the ads SDK's default cache factory and adapter defaults.
package unnamed;

public final class CacheDefaults {
    public static final InjectProvider CACHE_FACTORY = new CacheLoader();
    public static final AdapterDefaults ADAPTER_DEFAULTS = new AdapterDefaults();

    private CacheDefaults() {
    }
}
