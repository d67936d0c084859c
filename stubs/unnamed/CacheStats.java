// Stand-in for the image loader's statistics over its memory cache.
package unnamed;

public class CacheStats {
    public final MemoryCache cache;

    public CacheStats(MemoryCache cache) {
        this.cache = cache;
    }
}
