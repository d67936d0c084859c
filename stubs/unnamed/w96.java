// Stand-in for the crypto library's parameters serializer, built from a function and type URL.
package unnamed;

public final class w96 {
    public w96(ds0 function, Bytes typeUrl) {
    }
}
