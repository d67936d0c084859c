// Stand-in for the futures library's null check with a formatted message.
package unnamed;

public final class FutureChecks {
    private FutureChecks() {
    }

    public static Object checkResult(Object result, Object source, String messageFormat) {
        if (result == null) {
            throw new NullPointerException(String.format(messageFormat, source));
        }
        return result;
    }
}
