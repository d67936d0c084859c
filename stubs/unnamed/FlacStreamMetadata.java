// Stand-in for the media player's FLAC stream metadata: the values a seeker reads.
package unnamed;

public class FlacStreamMetadata {
    /** Minimum frame size in bytes. */
    public int minFrameSize;
    /** Total number of samples. */
    public long totalSamples;
}
