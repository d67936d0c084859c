// Stand-in for the ads SDK's holder of the ad-metadata flag values; the flag is off by default.
package unnamed;

public final class AdMetadataFlagHolder {
    public static final AdMetadataFlagHolder INSTANCE = new AdMetadataFlagHolder();

    public Object get() {
        return (AdMetadataFlags) () -> false;
    }
}
