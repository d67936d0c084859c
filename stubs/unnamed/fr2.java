// Stand-in for the media player's FLAC stream metadata (obfuscated fr2): the values a seeker reads.
package unnamed;

public class fr2 {
    /** Minimum frame size in bytes. */
    public int c;
    /** Total number of samples. */
    public long j;
}
