// Stand-in for the ads SDK's ad WebView interface.
package unnamed;

public interface AdWebView {
}
