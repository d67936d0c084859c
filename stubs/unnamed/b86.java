// Stand-in for the crypto library's AES-GCM key class.
package unnamed;

public final class b86 {
}
