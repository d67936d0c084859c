// Stand-in for the media player's progressive media extractor made from an extractors factory.
package unnamed;

public class FactoryAdapter {
    public FactoryAdapter(ReaderFactory factory) {
    }
}
