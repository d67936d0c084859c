// Stand-in for the crypto library's key serializer (obfuscated oa6): a serializing function and type URL.
package unnamed;

public final class oa6 {
    public final is0 function;
    public final hf6 typeUrl;

    public oa6(is0 function, hf6 typeUrl) {
        this.function = function;
        this.typeUrl = typeUrl;
    }
}
