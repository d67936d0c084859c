// Stand-in for Play services' conversion of an error message into a failure.
package unnamed;

public final class TokenFailures {
    private TokenFailures() {
    }

    public static Exception fromMessage(String message) {
        return new Exception(message);
    }
}
