// Stand-in for the crypto library's key handle, which KeyLookup.getKey returns.
package unnamed;

public class KeyHandle {
}
