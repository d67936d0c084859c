// Stand-in for the HTTP request library's disk-based cache (renamed in this app; also called DiskCache and ResponseCache): kept in memory here.
package unnamed;

import java.util.HashMap;

public class DiskResponseCache implements Cache {
    public final HashMap<String, Entry> entries = new HashMap<>();

    @Override
    public synchronized Entry get(String key) {
        return entries.get(key);
    }

    @Override
    public synchronized void put(String key, Entry entry) {
        entries.put(key, entry);
    }

    public synchronized void clear() {
        entries.clear();
    }
}
