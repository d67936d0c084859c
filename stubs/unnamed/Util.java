// Stand-in for the media player's Util: shared constants.
package unnamed;

public final class Util {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
}
