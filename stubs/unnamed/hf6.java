// Stand-in for the crypto library's immutable byte sequence (obfuscated hf6), e.g. a key type URL.
package unnamed;

public final class hf6 {
    public final byte[] data;

    public hf6(byte[] data) {
        this.data = data.clone();
    }
}
