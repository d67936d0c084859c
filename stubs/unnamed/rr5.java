// Stand-in for the media player's timestamp adjuster (obfuscated rr5).
package unnamed;

public interface rr5 {
    /** Turns a 33-bit stream timestamp into microseconds of playback time. */
    long b(long streamTime);
}
