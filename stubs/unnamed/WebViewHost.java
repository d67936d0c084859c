// Stand-in for the ads SDK's WebView owner that a web client serves.
package unnamed;

public interface WebViewHost {
}
