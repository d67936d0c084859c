/*
 * Passes each request from the request-based shouldInterceptRequest callback to the base client's
 * interceptRequest, as a URL string plus its request headers.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build.VERSION_CODES;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/** A web client that intercepts requests using the WebViewClient API introduced in LOLLIPOP. */
@TargetApi(VERSION_CODES.LOLLIPOP)
public final class InterceptingWebClient extends BaseWebViewClient {

    public InterceptingWebClient(
            WebViewHost host,
            WebClientConfig client,
            boolean useProxyRules,
            FilterList filterList) {
        super(host, client, useProxyRules, filterList);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // A null request or URL returns null, which lets WebView load the resource normally.
        if (request != null && request.getUrl() != null) {
            return interceptRequest(view, request.getUrl().toString(),
                    request.getRequestHeaders());
        }
        return null;
    }
}
