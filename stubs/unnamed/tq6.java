// Stand-in for a byte source base built from a header; getBytes gives the bytes.
package unnamed;

public abstract class tq6 {
    public tq6(byte[] header) {
    }

    public abstract byte[] getBytes();
}
