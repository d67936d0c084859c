// Stand-in for the ads SDK's tracker handed to a new ad WebView.
package unnamed;

public class AdWebViewTracker {
}
