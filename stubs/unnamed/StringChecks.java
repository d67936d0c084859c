// Stand-in for the Kotlin runtime's null-safe equality.
package unnamed;

public final class StringChecks {
    public static boolean equalsNullable(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
