// Stand-in for the media player's extractor input (obfuscated vp2), over bytes in memory: length c,
// read position d and peek offset f past it.
package unnamed;

public class vp2 {
    public byte[] data;
    public long c;
    public long d;
    public int f;

    /** The peek position. */
    public long zze() {
        return d + f;
    }

    /** Peeks length bytes; at the end of input returns false if allowed, else throws. */
    public boolean g(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (zze() + length > c) {
            if (allowEndOfInput) {
                return false;
            }
            throw new IllegalStateException("end of input");
        }
        System.arraycopy(data, (int) zze(), target, offset, length);
        f += length;
        return true;
    }

    /** Peeks up to length bytes and returns how many, or -1 at the end of input. */
    public int j(byte[] target, int offset, int length) {
        int count = (int) Math.min(length, c - zze());
        if (count <= 0) {
            return -1;
        }
        System.arraycopy(data, (int) zze(), target, offset, count);
        f += count;
        return count;
    }

    /** Moves the peek position by length bytes. */
    public boolean l(int length, boolean allowEndOfInput) {
        f += length;
        return true;
    }
}
