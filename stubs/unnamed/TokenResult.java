// Stand-in for Play services' token result passed to the remote callback.
package unnamed;

public class TokenResult {
}
