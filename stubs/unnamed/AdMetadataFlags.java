// Stand-in for the ads SDK's ad-metadata flag values.
package unnamed;

public interface AdMetadataFlags {
    boolean enabled();
}
