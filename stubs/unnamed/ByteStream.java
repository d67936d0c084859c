// Stand-in for the media library's ParsableByteArray: a reusable byte buffer.
package unnamed;

public final class ByteStream {
    public byte[] data = new byte[0];

    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
    }
}
