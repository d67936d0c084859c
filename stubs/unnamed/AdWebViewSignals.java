// Stand-in for the ads SDK's signals handed to a new ad WebView.
package unnamed;

public class AdWebViewSignals {
}
