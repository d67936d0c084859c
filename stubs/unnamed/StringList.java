// Stand-in for the collections library's immutable list over an array: get, size and a list iterator.
package unnamed;

import java.util.NoSuchElementException;

public class StringList {
    private final Object[] items;
    private final int size;

    public StringList(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    public static StringList create(int size, Object[] items) {
        return new StringList(items, size);
    }

    public static StringList of(Object item) {
        return new StringList(new Object[] {item}, 1);
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return items[index];
    }

    public int size() {
        return size;
    }

    public BaseIterator listIterator(int start) {
        // No bounds check on start here; Guava's ImmutableList.listIterator throws
        // IndexOutOfBoundsException when start is outside 0 to size.
        return new BaseIterator(start) {
            private int next = start;

            @Override
            public boolean hasNext() {
                return next < size;
            }

            @Override
            public Object next() {
                if (next >= size) {
                    throw new NoSuchElementException();
                }
                return items[next++];
            }
        };
    }
}
