/*
 * Fragment showing a list of offers with pull-to-refresh and paging. It loads either every offer
 * page by page, or one place's offers in a single request chosen by the arguments. All requests go
 * through one FetchData whose fields loadOffers sets each time, and results arrive in
 * onFetchResult. In all-offers mode the first page is stored in the local lists table under key 3.
 * That stored copy is replayed on resume before a fresh fetch. A null entry in offers stands for
 * the loading row that run adds and onFetchResult removes.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.LocalDBModel;
import com.cyridex.yemendirectory.models.OfferModel;
import com.cyridex.yemendirectory.singletons.RoomDB;
import com.cyridex.yemendirectory.sync.FetchData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfferListFragment extends Fragment implements FetchResultListener, RetryListener, SwipeRefreshLayout.OnRefreshListener, Runnable {

    public ArrayList<OfferModel> offers;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public FetchData fetcher;
    public OfferAdapter offerAdapter;
    public ListsDao offerDao;
    public View rootView;
    /**
     * maxPage stays 0 until an all-offers response sets it, so run adds no placeholder before
     * that, or at all in place mode where it is never set.
     */
    public int maxPage, page = 1, placeId;
    /**
     * loading is cleared in onFetchResult once results are shown or a later page fails.
     */
    public boolean loading, byPlace, fromMain;

    @Override
    public final void onRefresh() {
        // Back to page 1 so the coming result replaces the list instead of appending.
        page = 1;
        // The swipe spinner is hidden at once; because refresh is true, the fetcher's own loading
        // display is requested instead.
        refreshLayout.setRefreshing(false);
        loadOffers(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_recycler, container, false);

        // Without arguments the fragment lists all offers, with placeId 0 and no reload on resume.
        if (getArguments() != null) {
            placeId = getArguments().getInt("place_id", 0);
            byPlace = getArguments().getBoolean("type", false);
            fromMain = getArguments().getBoolean("fromMain", false);
        }

        offerDao = RoomDB.getInstance(getHostActivity()).getListsDao();
        offers = new ArrayList<>();
        refreshLayout = rootView.findViewById(R.id.fragment_recycler_swipe_layout);
        recyclerView = rootView.findViewById(R.id.fragment_recycler_list_recycler);

        // initialize adapters and class instances
        offerAdapter = new OfferAdapter(offers, getHostActivity(), this);

        fetcher = new FetchData(getHostActivity(), this, rootView);

        // setup swipe refresh view
        refreshLayout.setColorSchemeColors(AppUtils.getAccentColor(getHostActivity()));
        refreshLayout.setOnRefreshListener(this);

        recyclerView.setPadding(getResources().getDimensionPixelSize(R.dimen.default_spacing), 0,
                getResources().getDimensionPixelSize(R.dimen.default_spacing), getResources().getDimensionPixelSize(R.dimen.default_spacing_x0_2));
        recyclerView.setAdapter(offerAdapter);
        recyclerView.addOnScrollListener(new OfferScrollListener(this));

        return rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        fetcher.cancelAll();
        // Cleared here, so the reload in onResume runs only until onPause is first called.
        fromMain = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (fromMain) {
            page = 1;
            try {
                // The cached first page is replayed as a successful page-1 result, so old offers
                // show before the network answer; that replay also writes the same JSON back under
                // key 3.
                if (offerDao.getData(3) != null && !byPlace) {
                    onFetchResult(0, 0, new JSONObject(offerDao.getData(3)));
                }
                // With refresh false and cached offers shown, showLoading is false, so the reload
                // runs without a loading display.
                loadOffers(false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public final AppCompatActivity getHostActivity() {
        return (AppCompatActivity) getActivity();
    }

    @Override
    public final void onFetchResult(int requestType, int status, JSONObject response) {
        try {
            // A status of 0 means success; any other value is treated as an error carrying a
            // message.
            if (status == 0) {

                // Page 1 replaces the list, and in all-offers mode it is saved as the cache.
                if (page == 1) {
                    if (!byPlace)
                        offerDao.insert(new LocalDBModel(3, response.toString()));
                    offers.clear();
                } else {
                    // A later page is preceded by the null placeholder from run, removed before
                    // appending. With 11 items, index 10 is removed, size becomes 10, and item 10
                    // is reported removed.
                    offers.remove(offers.size() - 1);
                    offerAdapter.notifyItemRemoved(offers.size());
                }

                JSONArray array;
                // Response shapes differ: place mode has the array directly under result, while
                // all-offers mode nests max_page and the array inside a result object.
                if (byPlace)
                    array = response.getJSONArray("result");
                else {
                    JSONObject result = response.getJSONObject("result");
                    maxPage = result.getInt("max_page");
                    array = result.getJSONArray("result");
                }
                ArrayList<OfferModel> parsed = new ArrayList<>();
                // A malformed entry stops parsing there; the entries parsed before it are still
                // shown.
                try {
                    for (int i = 0; i < array.length(); i++) {
                        parsed.add(ModelParser.parseOffer(array.getJSONObject(i)));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // With 10 offers and 5 parsed, start is 10 and items 10 to 14 are reported
                // inserted.
                int start = offers.size();
                offers.addAll(parsed);

                // An empty result shows a toast and leaves loading unchanged.
                if (offers.size() == 0)
                    Toast.makeText(getHostActivity(), R.string.empty, Toast.LENGTH_LONG).show();
                else {
                    if (page == 1)
                        offerAdapter.notifyDataSetChanged();
                    else offerAdapter.notifyItemRangeInserted(start, parsed.size());

                    loading = false;
                }

            } else {
                // A failed later page drops its loading row and steps back, so the next scroll asks
                // for that page again.
                if (page > 1) {
                    offers.remove(offers.size() - 1);
                    offerAdapter.notifyItemRemoved(offers.size());
                    page--;
                    loading = false;
                }
                // A response without a message field throws JSONException, which the outer catch
                // only prints.
                Toast.makeText(getHostActivity(), response.getString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public final void loadOffers(boolean refresh) {
        // The shared fetcher is reconfigured on every call, so the mode and page are read at call
        // time.
        fetcher.endpoint = "places_offers.php";
        fetcher.action = byPlace ? "get_place_offers" : "get_all";
        // Place mode sends place_id and no page, so it always fetches the place's full list.
        if (byPlace) fetcher.putParam("place_id", String.valueOf(placeId));
        else fetcher.putParam("page", String.valueOf(page));
        // dimBackground is only ever set to true here, never cleared, so once a list was shown it
        // stays on for later loads.
        if (offers.size() > 0) fetcher.dimBackground = true;
        // Retry is offered only when there is already content on screen.
        fetcher.retryEnabled = offers.size() > 0;
        // A loading display appears for explicit refreshes, or when the list is empty.
        fetcher.showLoading = refresh || offers.size() == 0;
        fetcher.fetchJson();
    }

    // appends a loading placeholder while there are more pages
    @Override
    public final void run() {
        // With page 2 and maxPage 3, page becomes 3 and a placeholder is added; at page 3 nothing
        // happens.
        if (page < maxPage) {
            page++;
            offers.add(null);
            offerAdapter.notifyItemInserted(offers.size() - 1);
        }
    }

    @Override
    public final void onRetry() {
        // Retries the current page with the loading display shown.
        loadOffers(true);
    }

}
