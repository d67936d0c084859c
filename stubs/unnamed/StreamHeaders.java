// Stand-in for the media player's stream parsing helpers.
package unnamed;

public final class StreamHeaders {
    /**
     * Checks the frame header at the start of frame and stores its coded frame or sample number in
     * holder. Returns false when the header does not match.
     */
    public static boolean checkFrameHeader(ParsableByteArray frame, FlacStreamMetadata metadata, int syncWord, SampleNumberHolder holder) {
        // Checks only the sync word and coded number; ExoPlayer's FlacFrameReader also checks
        // block size, sample rate, bit depth and CRC, and multiplies a fixed-strategy frame number
        // by the block size.
        byte[] data = frame.data;
        if (frame.limit < 5 || ((data[0] & 0xff) << 8 | (data[1] & 0xff)) != syncWord) {
            return false;
        }
        int first = data[4] & 0xff;
        int extra = 0;
        long value = first;
        // A UTF-8 style coded number: the leading one bits give the count of continuation bytes.
        if ((first & 0x80) != 0) {
            for (int mask = 0x40; (first & mask) != 0; mask >>= 1) {
                extra++;
            }
            value = first & ((0x40 >> extra) - 1);
        }
        if (5 + extra > frame.limit) {
            return false;
        }
        for (int i = 0; i < extra; i++) {
            int next = data[5 + i] & 0xff;
            if ((next & 0xc0) != 0x80) {
                return false;
            }
            value = value << 6 | (next & 0x3f);
        }
        holder.sampleNumber = value;
        return true;
    }

    /**
     * Reads the program clock reference of the transport stream packet at offset when its packet id
     * is pid, or returns -9223372036854775807 when it has none.
     */
    public static long readPcrFromPacket(ParsableByteArray buffer, int offset, int pid) {
        byte[] data = buffer.data;
        if (((data[offset + 1] & 0x1f) << 8 | (data[offset + 2] & 0xff)) != pid
                || (data[offset + 3] & 0x20) == 0 || (data[offset + 4] & 0xff) < 7
                || (data[offset + 5] & 0x10) == 0) {
            return -9223372036854775807L;
        }
        long base = 0;
        for (int i = 6; i < 10; i++) {
            base = base << 8 | (data[offset + i] & 0xff);
        }
        return base << 1 | (data[offset + 10] & 0xff) >> 7;
    }
}
