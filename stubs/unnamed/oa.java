// Stand-in for a string helper (obfuscated oa): joins two strings.
package unnamed;

public final class oa {
    public static String d(String first, String second) {
        return first + second;
    }
}
