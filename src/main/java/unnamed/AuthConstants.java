/*
 * Holds a single static flags constant, assigned zero in a static block.
 */
package unnamed;

public final class AuthConstants extends AuthOptions.Base {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
