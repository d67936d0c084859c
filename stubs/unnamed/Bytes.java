// Stand-in for the crypto library's immutable byte sequence, e.g. a key type URL.
package unnamed;

public final class Bytes {
    public final byte[] data;

    public Bytes(byte[] data) {
        this.data = data.clone();
    }
}
