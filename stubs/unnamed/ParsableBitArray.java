// Stand-in for the media library's ParsableBitArray: reads big-endian bit fields from bytes.
package unnamed;

public final class ParsableBitArray {
    public byte[] data;
    public int bitPosition;

    public boolean readBit() {
        boolean bit = (data[bitPosition >> 3] & (0x80 >> (bitPosition & 7))) != 0;
        bitPosition++;
        return bit;
    }

    public int readBits(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            value = (value << 1) | (readBit() ? 1 : 0);
        }
        return value;
    }

    public void skipBits(int numBits) {
        bitPosition += numBits;
    }
}
