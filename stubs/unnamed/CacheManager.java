// Stand-in for Play Core's asset-pack cache manager, which the extractor holds.
package unnamed;

public class CacheManager {
}
