// Stand-in for an enum helper (obfuscated k5): the text of a numbered enum value.
package unnamed;

public final class k5 {
    public static String b(int value) {
        return String.valueOf(value);
    }
}
