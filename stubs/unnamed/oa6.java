// Stand-in for the crypto library's key serializer, built from a serializing function and type URL.
package unnamed;

public final class oa6 {
    public oa6(is0 function, Bytes typeUrl) {
    }
}
