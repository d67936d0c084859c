// Stand-in for Play services' bundled array-backed immutable list; EMPTY holds nothing.
package unnamed;

public final class ArrayImmutableList extends ImmutableListBase {
    public static final ArrayImmutableList EMPTY = new ArrayImmutableList(new Object[0]);

    private final Object[] items;

    public ArrayImmutableList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
