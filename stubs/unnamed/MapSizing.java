// Stand-in for the Kotlin collections' map capacity helper: a hash capacity that holds the given count without rehashing.
package unnamed;

public final class MapSizing {
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
