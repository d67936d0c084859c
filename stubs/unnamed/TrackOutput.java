// Stand-in for the media player's TrackOutput, which takes the metadata of a written sample.
package unnamed;

public interface TrackOutput {
    void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);

    /** The crypto data that comes with a sample's metadata. */
    class CryptoData {
    }
}
