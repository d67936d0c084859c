// Stand-in for the media player's extractor input, over bytes in memory: length, read position and
// peek offset past it.
package unnamed;

public class ExtractorInput {
    public byte[] data;
    public long length;
    public long position;
    public int peekOffset;

    /** The peek position. */
    public long getPeekPosition() {
        return position + peekOffset;
    }

    /** Peeks length bytes; at the end of input returns false if allowed, else throws. */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (getPeekPosition() + length > this.length) {
            if (allowEndOfInput) {
                return false;
            }
            // ExoPlayer throws EOFException here.
            throw new IllegalStateException("end of input");
        }
        System.arraycopy(data, (int) getPeekPosition(), target, offset, length);
        peekOffset += length;
        return true;
    }

    /** Peeks up to length bytes and returns how many, or -1 at the end of input. */
    public int peek(byte[] target, int offset, int length) {
        int count = (int) Math.min(length, this.length - getPeekPosition());
        if (count <= 0) {
            return -1;
        }
        System.arraycopy(data, (int) getPeekPosition(), target, offset, count);
        peekOffset += count;
        return count;
    }

    /** Moves the peek position by length bytes. */
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        // Ignores allowEndOfInput and never checks the length, unlike ExoPlayer, which returns
        // false or throws EOFException past the end.
        peekOffset += length;
        return true;
    }
}
