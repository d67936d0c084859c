// Stand-in for an exception whose message joins two strings.
package unnamed;

public class BaseStringPairException extends Exception {
    public BaseStringPairException(String first, String second) {
        super(first + ": " + second);
    }
}
