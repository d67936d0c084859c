// Stand-in for the crypto library's AES-GCM parameters class.
package unnamed;

public final class z76 {
}
