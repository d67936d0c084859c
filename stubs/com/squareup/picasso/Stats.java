// Stand-in for Picasso's Stats, its statistics.
package com.squareup.picasso;

public class Stats {
    /**
     * Ignores the cache and counts nothing; Picasso's Stats tracks cache hits, misses and decodes.
     */
    public Stats(LruCache cache) {
    }
}
