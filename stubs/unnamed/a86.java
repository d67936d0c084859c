// Stand-in for the crypto library's output prefix variant of an AES-GCM key (obfuscated a86).
package unnamed;

public final class a86 {
    public static final a86 b = new a86();
    public static final a86 c = new a86();
    public static final a86 d = new a86();
}
