// Stand-in for a library's int-value validator: tells whether an int is an accepted value.
package unnamed;

public interface IntValidator {
    boolean isValid(int value);
}
