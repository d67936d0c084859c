/*
 * Static helpers only; no instances are ever made.
 */
package unnamed;

/**
 * String helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Appends both parts to the builder and returns its whole text. */
    public static String concat(StringBuilder builder, String first, String second) {
        // The builder is changed in place and keeps its earlier text: a builder holding "a", given
        // "b" and "c", returns "abc".
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
