package unnamed;

import android.widget.Toast;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.sync.FetchData;

/**
 * FetchData's error listener (type 6): drops the loading view, then shows the no-connection state
 * in the screen when retryEnabled is set, else a toast.
 */
public class kl implements Response.ErrorListener {
    public final FetchData fetchData;

    public kl(int type, FetchData fetchData) {
        this.fetchData = fetchData;
    }

    @Override
    public void onErrorResponse() {
        fetchData.removeLoadingView();
        if (fetchData.retryEnabled) {
            fetchData.addOtherView();
            fetchData.showEmptyState(R.drawable.img_no_connection, R.string.no_connection);
        } else
            Toast.makeText(fetchData.activity, R.string.no_connection, Toast.LENGTH_SHORT).show();
    }
}
