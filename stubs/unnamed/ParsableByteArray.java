// Stand-in for the media player's ParsableByteArray: big-endian reads at a position in data, up to a limit.
package unnamed;

public class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray() {
        this.data = Util.EMPTY_BYTE_ARRAY;
    }

    public ParsableByteArray(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    /** Resets to position 0 and the given limit, growing the array when needed. */
    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        position = 0;
        this.limit = limit;
    }

    /** Resets onto the given data and limit. */
    public void reset(int limit, byte[] data) {
        this.data = data;
        position = 0;
        this.limit = limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Takes any value, unlike ExoPlayer, which throws IllegalArgumentException unless 0 <=
     * position <= limit.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xff;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }
}
