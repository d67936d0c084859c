// Stand-in for the media player's timestamp search result (obfuscated np2): type -1 target before,
// -2 target after, 0 position found, -3 nothing found.
package unnamed;

public final class np2 {
    public static final np2 d = new np2(-3, -9223372036854775807L, -1L);

    public np2(int type, long timeUs, long position) {
    }

    /** The target lies at the given input position. */
    public static np2 a(long position) {
        return new np2(0, -9223372036854775807L, position);
    }
}
