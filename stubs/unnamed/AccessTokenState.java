// Stand-in for the Facebook SDK's AccessToken companion: the current access token.
package unnamed;

public final class AccessTokenState {
    public static final Companion Companion = new Companion();
    public static String currentToken;

    private AccessTokenState() {
    }

    public static final class Companion {
        public boolean isCurrentTokenActive() {
            // This checks only for null, whereas the Facebook SDK also treats an expired token as
            // inactive.
            return currentToken != null;
        }
    }
}
