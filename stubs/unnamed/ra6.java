// Stand-in for the crypto library's key manager, built from a primitive constructor and key class.
package unnamed;

public final class ra6 {
    public ra6(c86 constructor, Class keyClass) {
    }
}
