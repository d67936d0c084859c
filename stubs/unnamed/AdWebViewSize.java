// Stand-in for the ads SDK's ad WebView size spec.
package unnamed;

public class AdWebViewSize {
}
