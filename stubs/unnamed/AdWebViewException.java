// Stand-in for the ads SDK's exception for an ad WebView that could not be made.
package unnamed;

public class AdWebViewException extends Exception {
    public AdWebViewException(Throwable cause) {
        super(cause);
    }
}
