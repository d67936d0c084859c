// Stand-in for the Kotlin runtime's Intrinsics: null checks on parameters and platform values, int comparison.
package unnamed;

public final class RuntimeChecks {
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }
}
