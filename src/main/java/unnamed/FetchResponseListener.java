/*
 * Passes a successful string answer from a FetchData request back to FetchData.
 */
package unnamed;

import com.cyridex.yemendirectory.sync.FetchData;

/**
 * FetchData's answer listener for form requests (type 11): drops the loading view and hands the
 * answer to FetchData.
 */
public final class FetchResponseListener implements Response.Listener<String> {
    public final FetchData fetchData;

    public FetchResponseListener(int type, FetchData fetchData) {
        this.fetchData = fetchData;
    }

    @Override
    public void onResponse(String response) {
        // Removing the loading view first clears it whatever handleResponse then does.
        fetchData.removeLoadingView();
        fetchData.handleResponse(response);
    }
}
