// Stand-in for the crypto library's parameters serializer (obfuscated w96): a function and type URL.
package unnamed;

public final class w96 {
    public final ds0 function;
    public final hf6 typeUrl;

    public w96(ds0 function, hf6 typeUrl) {
        this.function = function;
        this.typeUrl = typeUrl;
    }
}
