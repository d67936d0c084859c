// Stand-in for Play services' conversion of an error message into a failure.
package unnamed;

public final class uy2 {
    private uy2() {
    }

    public static Exception a(String message) {
        return new Exception(message);
    }
}
