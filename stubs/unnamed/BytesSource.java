// Stand-in for a byte source base built from a header; getBytes gives the bytes.
package unnamed;

public abstract class BytesSource {
    public BytesSource(byte[] header) {
    }

    public abstract byte[] getBytes();
}
