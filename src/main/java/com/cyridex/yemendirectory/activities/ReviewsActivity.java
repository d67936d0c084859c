/*
 * Shows a place's reviews in a list that grows one page at a time. onCreate reads the place id,
 * wires the list, pull-to-refresh and a scroll listener, then fetches page 1. loadReviews sends
 * the current page number, and onFetchResult merges the answer into the reviews list that the
 * adapter shares. The fields page, maxPage and loading are shared by these steps: the scroll
 * listener raises page and sets loading, and only onFetchResult clears loading again, so scrolling
 * starts at most one page request at a time. A refresh resets page to 1, and a page-1 result
 * replaces the whole list.
 */
package com.cyridex.yemendirectory.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.ReviewModel;
import com.cyridex.yemendirectory.sync.FetchData;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppUtils;
import unnamed.FetchResultListener;
import unnamed.HostActivity;
import unnamed.ModelParser;
import unnamed.ReviewsAdapter;
import unnamed.ScrollPaging;
import unnamed.ToolbarHelper;

/**
 * All reviews of one place, page by page. A null entry is the loading row of the next page, which
 * the next result replaces.
 */
public class ReviewsActivity extends HostActivity implements FetchResultListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read from the place_id extra; it is 0 when the extra is missing.
     */
    public int placeId;
    public int page = 1;
    /**
     * Last page number reported by the backend. It stays 0 until the first successful result, so
     * page < maxPage is false and scrolling cannot request a page before then.
     */
    public int maxPage;
    /**
     * Set when a page request starts and cleared only at the end of onFetchResult.
     */
    public boolean loading;

    public ArrayList<ReviewModel> reviews;
    public ReviewsAdapter adapter;

    public SwipeRefreshLayout swipeLayout;
    public RecyclerView listRecycler;
    public ToolbarHelper toolbarHelper;
    public FetchData fetchData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler);
        placeId = getIntent().getIntExtra("place_id", 0);
        reviews = new ArrayList<>();

        swipeLayout = findViewById(R.id.fragment_recycler_swipe_layout);
        listRecycler = findViewById(R.id.fragment_recycler_list_recycler);
        adapter = new ReviewsAdapter(this);
        // The adapter is given this same list object, so changes to reviews appear after a notify
        // call without any copying.
        adapter.dataArray = reviews;
        toolbarHelper = new ToolbarHelper(this);
        fetchData = new FetchData(this, findViewById(R.id.fragment_recycler_frame_layout));

        swipeLayout.setColorSchemeColors(AppUtils.getAccentColor(this));
        swipeLayout.setOnRefreshListener(this);
        listRecycler.setLayoutManager(new LinearLayoutManager(this));
        listRecycler.setAdapter(adapter);
        listRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: with page 2 of maxPage 3 and 10 reviews shown, reaching the end adds a
                // null at index 10 as the loading row, notifies that single insert and requests
                // page 3. Once page equals maxPage, nothing more is fetched.
                if (!loading && page < maxPage && ScrollPaging.atEnd(recyclerView)) {
                    loading = true;
                    page++;
                    reviews.add(null);
                    adapter.notifyItemInserted(reviews.size() - 1);
                    loadReviews();
                }
            }
        });
        toolbarHelper.setTitle(R.string.details_reviews);
        toolbarHelper.init();
        loadReviews();
    }

    public void loadReviews() {
        fetchData.endpoint = "places.php";
        fetchData.action = "get_place_reviews";
        HashMap<String, String> params = new HashMap<>();
        params.put("place_id", String.valueOf(placeId));
        params.put("page", String.valueOf(page));
        fetchData.params = params;
        // Both flags are off for the first load, when the list is still empty, and on once rows
        // are showing.
        fetchData.dimBackground = reviews.size() > 0;
        fetchData.retryEnabled = reviews.size() > 0;
        fetchData.fetchJson();
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once instead of waiting for the answer.
        swipeLayout.setRefreshing(false);
        page = 1;
        loadReviews();
    }

    @Override
    public void onFetchResult(int requestType, int status, JSONObject json) {
        // The trailing null loading row is dropped first on every result, failures included, so
        // real items are appended where it stood.
        if (page > 1 && reviews.size() > 0 && reviews.get(reviews.size() - 1) == null) {
            reviews.remove(reviews.size() - 1);
        }
        try {
            if (status == 0) {
                JSONObject result = json.getJSONObject("result");
                maxPage = result.getInt("max_page");
                // A page-1 result replaces the list, which also drops old rows after a refresh;
                // later pages append.
                if (page == 1) {
                    reviews.clear();
                }
                reviews.addAll(ModelParser.parseReviews(result.getJSONArray("list")));
                // Shows the empty-state image and text only when, after merging, there is not a
                // single review.
                if (reviews.size() == 0) {
                    fetchData.addOtherView();
                    fetchData.showEmptyState(R.drawable.img_empty, R.string.details_reviews_empty);
                } else {
                    fetchData.removeOtherView();
                }
            } else {
                Toast.makeText(this, json.getString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // These run outside the try block, so the list is redrawn and loading is cleared even when
        // parsing throws or the status is a failure; otherwise paging would stay blocked.
        adapter.notifyDataSetChanged();
        loading = false;
    }
}
