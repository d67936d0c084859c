// Stand-in for the media player's TrackOutput, which takes the metadata of a written sample.
package unnamed;

public interface TrackOutput {
    void writeMetadata(long timeUs, int flags, int size, int offset, SampleExtras extras);
}
