// Stand-in for the protobuf runtime's SmallSortedMap, which backs MapEntrySet.
package unnamed;

import java.util.TreeMap;

public class SmallSortedMap extends TreeMap<Comparable, Object> {
    public Object putEntry(Comparable key, Object value) {
        return put(key, value);
    }
}
