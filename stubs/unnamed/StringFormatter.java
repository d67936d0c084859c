// Stand-in for the Kotlin string concatenation helper.
package unnamed;

public final class StringFormatter {
    public static String concat(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
