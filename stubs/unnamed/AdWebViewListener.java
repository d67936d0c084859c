// Stand-in for the ads SDK's listener handed to a new ad WebView.
package unnamed;

public class AdWebViewListener {
}
