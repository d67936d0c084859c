// Stand-in for the media player's shared constants (obfuscated gt5).
package unnamed;

public final class gt5 {
    public static final byte[] f = new byte[0];
}
