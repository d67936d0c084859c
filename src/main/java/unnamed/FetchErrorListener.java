/*
 * Chooses how a failed FetchData request is reported from the request's showLoading, dimBackground
 * and retryEnabled flags.
 */
package unnamed;

import android.widget.Toast;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.sync.FetchData;

/**
 * FetchData's error listener (type 6): drops the loading view; a screen with nothing on it yet (loading
 * view, background not dimmed) shows the no-connection state, content already on screen (dimmed
 * background or retry set) stays with a toast, and a request sent quietly shows nothing.
 */
public class FetchErrorListener implements Response.ErrorListener {
    public final FetchData fetchData;

    public FetchErrorListener(int type, FetchData fetchData) {
        this.fetchData = fetchData;
    }

    @Override
    public void onErrorResponse() {
        // The loading view is removed on every path, before any message appears.
        fetchData.removeLoadingView();
        // Example: showLoading true with dimBackground false gives the empty state; dimBackground
        // true gives a toast whatever the other flags are; all three false shows nothing.
        if (fetchData.showLoading && !fetchData.dimBackground) {
            fetchData.addOtherView();
            fetchData.showEmptyState(R.drawable.img_no_connection, R.string.no_connection);
        } else if (fetchData.dimBackground || fetchData.retryEnabled)
            Toast.makeText(fetchData.activity, R.string.no_connection, Toast.LENGTH_SHORT).show();
    }
}
