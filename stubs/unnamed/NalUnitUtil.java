// Stand-in for the media player's NalUnitUtil: NAL unit helpers (H.265).
package unnamed;

public final class NalUnitUtil {
    public static final byte[] NAL_START_CODE = {0, 0, 0, 1};

    /**
     * Reads profile, level and cropped picture size from the SPS in data[start, end), which begins
     * after the two-byte NAL header. The pixel aspect ratio is left at its default.
     */
    public static SpsInfo parseSps(byte[] data, int start, int end) {
        // Drops the emulation prevention byte of each 00 00 03 sequence.
        byte[] rbsp = new byte[end - start];
        int length = 0;
        int zeros = 0;
        for (int i = start; i < end; i++) {
            if (zeros >= 2 && data[i] == 3) {
                zeros = 0;
                continue;
            }
            zeros = data[i] == 0 ? zeros + 1 : 0;
            rbsp[length++] = data[i];
        }
        Bits bits = new Bits(rbsp);
        SpsInfo sps = new SpsInfo();
        bits.read(4);
        int maxSubLayersMinus1 = bits.read(3);
        bits.read(1);
        sps.profileSpace = bits.read(2);
        sps.tierFlag = bits.read(1) == 1;
        sps.profileIdc = bits.read(5);
        sps.compatibilityFlags = bits.read(16) << 16 | bits.read(16);
        sps.constraintBytes = new int[6];
        for (int i = 0; i < 6; i++) {
            sps.constraintBytes[i] = bits.read(8);
        }
        sps.levelIdc = bits.read(8);
        int skip = maxSubLayersMinus1 > 0 ? 2 * (8 - maxSubLayersMinus1) : 0;
        for (int i = 0; i < maxSubLayersMinus1; i++) {
            skip += bits.read(1) == 1 ? 88 : 0;
            skip += bits.read(1) == 1 ? 8 : 0;
        }
        for (; skip > 0; skip -= 8) {
            bits.read(Math.min(8, skip));
        }
        bits.readUe();
        int chromaFormatIdc = bits.readUe();
        if (chromaFormatIdc == 3) {
            bits.read(1);
        }
        int width = bits.readUe();
        int height = bits.readUe();
        if (bits.read(1) == 1) {
            int subWidth = chromaFormatIdc == 1 || chromaFormatIdc == 2 ? 2 : 1;
            int subHeight = chromaFormatIdc == 1 ? 2 : 1;
            width -= subWidth * (bits.readUe() + bits.readUe());
            height -= subHeight * (bits.readUe() + bits.readUe());
        }
        sps.width = width;
        sps.height = height;
        return sps;
    }

    /** Reads bits most significant first. */
    private static final class Bits {
        private final byte[] data;
        private int bitOffset;

        Bits(byte[] data) {
            this.data = data;
        }

        int read(int count) {
            int value = 0;
            for (int i = 0; i < count; i++, bitOffset++) {
                value = value << 1 | (data[bitOffset >> 3] >> (7 - (bitOffset & 7)) & 1);
            }
            return value;
        }

        int readUe() {
            int leadingZeros = 0;
            while (read(1) == 0) {
                leadingZeros++;
            }
            return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? read(leadingZeros) : 0);
        }
    }
}
