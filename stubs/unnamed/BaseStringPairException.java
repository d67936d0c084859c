// Stand-in for an exception carrying two strings; the message joins them.
package unnamed;

public class BaseStringPairException extends Exception {
    public final String first;
    public final String second;

    public BaseStringPairException(String first, String second) {
        super(first + ": " + second);
        this.first = first;
        this.second = second;
    }
}
