/*
 * Concrete exception built from two strings, passed unchanged to its base.
 */
package unnamed;

public final class StringPairException extends BaseStringPairException {
    public StringPairException(String first, String second) {
        super(first, second);
    }
}
