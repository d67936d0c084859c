// Stand-in for the crypto library's AES-GCM parameters class (obfuscated z76).
package unnamed;

public final class z76 {
}
