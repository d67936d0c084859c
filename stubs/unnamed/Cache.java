// Stand-in for the HTTP request library's Cache: answers kept by cache key until they expire.
package unnamed;

import java.util.Map;

/**
 * Volley's Cache also declares initialize, invalidate, remove and clear.
 */
public interface Cache {
    Entry get(String key);

    void put(String key, Entry entry);

    class Entry {
        public byte[] data;
        public Map<String, String> responseHeaders;
        /** Time (ms since the epoch) until which the entry may be served without asking the server. */
        public long ttl;

        public boolean isExpired() {
            return ttl < System.currentTimeMillis();
        }
    }
}
