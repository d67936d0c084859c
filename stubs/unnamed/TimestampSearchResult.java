// Stand-in for the media player's timestamp search result: type -1 target before,
// -2 target after, 0 position found, -3 nothing found.
package unnamed;

public final class TimestampSearchResult {
    public static final TimestampSearchResult NO_TIMESTAMP_IN_RANGE_RESULT = new TimestampSearchResult(-3, -9223372036854775807L, -1L);

    /**
     * Keeps none of its arguments, unlike ExoPlayer's result, which stores them.
     */
    public TimestampSearchResult(int type, long timeUs, long position) {
    }

    /** The target lies at the given input position. */
    public static TimestampSearchResult targetFoundResult(long position) {
        return new TimestampSearchResult(0, -9223372036854775807L, position);
    }
}
