// Stand-in for the ads SDK's ad response handed to a new ad WebView.
package unnamed;

public class AdWebViewResponse {
}
