/*
 * The code arrives as an untyped Object, so implementers must cast it.
 */
package unnamed;

/**
 * The host of the verification dialog, told the code the user entered.
 */
public interface CodeSubmitListener {
    void onCodeEntered(Object code);
}
