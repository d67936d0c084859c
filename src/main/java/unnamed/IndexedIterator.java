/*
 * Read-only iterator that returns elements by position from a source until an end bound, and
 * rejects removal.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An indexed iterator base.
 */
public abstract class IndexedIterator implements Iterator {

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        // Every instance is an IndexRangeIterator
        IndexRangeIterator range = (IndexRangeIterator) this;
        int i = range.index;
        // Index moves forward before the element is read; with index 2 and end 3, element 2 is
        // returned and the next call throws.
        if (i < range.end) {
            range.index = i + 1;
            return range.source.elementAt(i);
        } else {
            throw new NoSuchElementException();
        }
    }
}
