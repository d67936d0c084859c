// Stand-in for a byte source base built from a header; getBytes gives the bytes.
package unnamed;

public abstract class tq6 {
    public final byte[] header;

    public tq6(byte[] header) {
        this.header = header;
    }

    public abstract byte[] getBytes();
}
