// Stand-in for the protobuf runtime's small sorted map, which backs MapEntrySet.
package unnamed;

import java.util.TreeMap;

public class BackingMap extends TreeMap<Comparable, Object> {
    public Object putEntry(Comparable key, Object value) {
        return put(key, value);
    }
}
