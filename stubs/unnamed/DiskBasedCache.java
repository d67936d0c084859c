// Stand-in for the HTTP request library's DiskBasedCache: kept in memory here.
package unnamed;

import java.util.HashMap;

public class DiskBasedCache implements Cache {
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
