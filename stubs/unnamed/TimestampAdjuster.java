// Stand-in for the media player's timestamp adjuster.
package unnamed;

public interface TimestampAdjuster {
    /** Turns a 33-bit stream timestamp into microseconds of playback time. */
    long adjustTsTimestamp(long streamTime);
}
