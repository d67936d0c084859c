// Stand-in for the protobuf runtime's iterator over the entries of a small sorted map.
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class MapEntryIterator implements Iterator<Map.Entry<Comparable, Object>> {
    private final Iterator<Map.Entry<Comparable, Object>> entries;

    public MapEntryIterator(SmallSortedMap map) {
        this.entries = map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry<Comparable, Object> next() {
        return entries.next();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
