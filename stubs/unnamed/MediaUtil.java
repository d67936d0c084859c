// Stand-in for the media player's shared constants.
package unnamed;

public final class MediaUtil {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
}
