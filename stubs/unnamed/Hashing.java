// Stand-in for the collections library's hash spreader used by hash tables.
package unnamed;

public final class Hashing {
    private Hashing() {
    }

    public static int hash(Object object) {
        int h = object.hashCode();
        return h ^ (h >>> 16);
    }
}
