// Stand-in for the ads SDK's exception for an ad WebView that could not be made.
package unnamed;

public class f84 extends Exception {
    public f84(Throwable cause) {
        super(cause);
    }
}
