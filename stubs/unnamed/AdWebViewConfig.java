// Stand-in for the ads SDK's ad configuration handed to a new ad WebView.
package unnamed;

public class AdWebViewConfig {
}
