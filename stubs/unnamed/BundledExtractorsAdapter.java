// Stand-in for the media player's BundledExtractorsAdapter: the progressive media extractor made from an extractors factory.
package unnamed;

public class BundledExtractorsAdapter {
    public BundledExtractorsAdapter(ExtractorsFactory factory) {
    }
}
