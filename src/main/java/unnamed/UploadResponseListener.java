/*
 * Receives a finished multipart upload, clears FetchData's loading view, then hands the raw body
 * bytes to FetchData as text.
 */
package unnamed;

import com.cyridex.yemendirectory.sync.FetchData;

import java.nio.charset.StandardCharsets;

/**
 * FetchData's answer listener for multipart uploads: drops the loading view and hands the body to
 * FetchData as text.
 */
public final class UploadResponseListener implements Response.Listener<NetworkResponse> {
    public final FetchData fetchData;

    public UploadResponseListener(FetchData fetchData) {
        this.fetchData = fetchData;
    }

    @Override
    public void onResponse(NetworkResponse response) {
        fetchData.removeLoadingView();
        // The body is decoded as UTF-8 whatever the response headers say.
        fetchData.handleResponse(new String(response.data, StandardCharsets.UTF_8));
    }
}
