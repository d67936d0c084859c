// Stand-in for the crypto library's AES-GCM key class (obfuscated b86).
package unnamed;

public final class b86 {
}
