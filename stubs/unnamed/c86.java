// Stand-in for the crypto library's AES-GCM primitive constructor.
package unnamed;

public final class c86 {
    public static final c86 s = new c86();
}
