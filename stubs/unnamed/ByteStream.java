// Stand-in for the media library's ParsableByteArray: a reusable byte buffer with a limit.
package unnamed;

public final class ByteStream {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.position = 0;
        this.limit = limit;
    }
}
