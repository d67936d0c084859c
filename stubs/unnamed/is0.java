// Stand-in for the crypto library's AES-GCM key serializing function.
package unnamed;

public final class is0 {
    public static final is0 H = new is0();
}
