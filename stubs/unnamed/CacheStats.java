// Stand-in for the image loader's statistics.
package unnamed;

public class CacheStats {
    public CacheStats(MemoryCache cache) {
    }
}
