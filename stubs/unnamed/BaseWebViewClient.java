// Stand-in for the ads SDK's base WebViewClient; interceptRequest lets every request load normally here.
package unnamed;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

public class BaseWebViewClient extends WebViewClient {
    public BaseWebViewClient(WebViewHost host, WebClientConfig client, boolean useProxyRules, FilterList filterList) {
    }

    public WebResourceResponse interceptRequest(WebView view, String url, Map<String, String> headers) {
        return null;
    }
}
