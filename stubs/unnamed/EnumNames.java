// Stand-in for an enum helper: the text of a numbered enum value.
package unnamed;

public final class EnumNames {
    public static String nameOf(int value) {
        return String.valueOf(value);
    }
}
