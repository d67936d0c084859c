// Stand-in for the crypto library's key manager (obfuscated ra6): a primitive constructor and key class.
package unnamed;

public final class ra6 {
    public final c86 constructor;
    public final Class keyClass;

    public ra6(c86 constructor, Class keyClass) {
        this.constructor = constructor;
        this.keyClass = keyClass;
    }
}
