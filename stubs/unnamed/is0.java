// Stand-in for the crypto library's AES-GCM key serializing function (obfuscated is0).
package unnamed;

public final class is0 {
    public static final is0 H = new is0();
}
