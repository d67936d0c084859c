// Stand-in for the media player's parsable byte array: big-endian reads at a position in data.
package unnamed;

public class ParsableByteArray {
    public byte[] data;
    public int position;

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
