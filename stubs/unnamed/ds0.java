// Stand-in for the crypto library's AES-GCM parameters serializing function.
package unnamed;

public final class ds0 {
    public static final ds0 U = new ds0();
}
