// Stand-in for the ads SDK's monitor handed to a new ad WebView.
package unnamed;

public class AdWebViewMonitor {
}
