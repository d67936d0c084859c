/*
 * Entry-set view over a SmallSortedMap whose reads and writes go straight to the backing map;
 * iteration uses MapEntryIterator. An entry counts as contained when the map's value for its key
 * matches the entry's value, either as the same object or by equals. add calls putEntry only when
 * that exact mapping is absent, so it returns true even when it replaces another value for an
 * existing key. remove deletes a key only when the whole entry matches. Arguments must be
 * Map.Entry, and added keys must be Comparable, or the casts throw ClassCastException.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet extends AbstractSet {
  public final SmallSortedMap backingMap;

  public MapEntrySet(SmallSortedMap backingMap) {
    this.backingMap = backingMap;
  }

  @Override
  public final boolean add(Object element) {
    Map.Entry entry = (Map.Entry)element;
    if (this.contains(entry)) {
      return false;
    } else {
      Comparable key = (Comparable)entry.getKey();
      Object value = entry.getValue();
      this.backingMap.putEntry(key, value);
      return true;
    }
  }

  @Override
  public final void clear() {
    this.backingMap.clear();
  }

  @Override
  public final boolean contains(Object element) {
    Map.Entry entry = (Map.Entry)element;
    Object key = entry.getKey();
    Object current = this.backingMap.get(key);
    Object value = entry.getValue();
    if (current != value) {
      if (current != null && current.equals(value)) {
        return true;
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public Iterator iterator() {
    return new MapEntryIterator(this.backingMap);
  }

  @Override
  public final boolean remove(Object element) {
    Map.Entry entry = (Map.Entry)element;
    if (this.contains(entry)) {
      this.backingMap.remove(entry.getKey());
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final int size() {
    return this.backingMap.size();
  }
}
