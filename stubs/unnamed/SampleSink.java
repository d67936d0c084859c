// Stand-in for the media player's track output, which takes the metadata of a written sample.
package unnamed;

public interface SampleSink {
    void writeMetadata(long timeUs, int flags, int size, int offset, SampleExtras extras);
}
