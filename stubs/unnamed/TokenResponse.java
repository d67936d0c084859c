// Stand-in for Play services' token response; value is forwarded to the callback.
package unnamed;

public class TokenResponse {
    public String value;
}
