/*
 * Lists the places the signed-in member has added, page by page, from the places_member endpoint.
 * loadPlaces puts the current page on FetchData and fetches. onFetchResult rebuilds the list for
 * page 1, or appends a later page in place of the null row that run() adds while more pages
 * remain. Refresh goes back to page 1, and a failed later page steps page back by one.
 */
package com.cyridex.yemendirectory.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.PlaceAddedModel;
import com.cyridex.yemendirectory.sync.FetchData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.RetryListener;
import unnamed.ModelParser;
import unnamed.FetchResultListener;
import unnamed.AppUtils;
import unnamed.HostActivity;
import unnamed.PlacesAddedScrollListener;
import unnamed.PlaceAddedAdapter;
import unnamed.ToolbarHelper;

public class PlacesAddedActivity extends HostActivity implements FetchResultListener, SwipeRefreshLayout.OnRefreshListener, RetryListener, Runnable {
    /**
     * Starts at 1. run() raises it, a failed later page lowers it, and refresh resets it.
     */
    public int page = 1;
    /**
     * Taken from each successful reply; run() adds a page only while page is below it.
     */
    public int maxPage;
    public boolean loading;
    public ArrayList<PlaceAddedModel> items;
    public PlaceAddedAdapter adapter;
    public ToolbarHelper titleBar;
    public FetchData fetchData;
    public SwipeRefreshLayout swipeLayout;
    public RecyclerView listRecycler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler);
        items = new ArrayList<>();

        swipeLayout = findViewById(R.id.fragment_recycler_swipe_layout);
        listRecycler = findViewById(R.id.fragment_recycler_list_recycler);
        adapter = new PlaceAddedAdapter(this, items);
        titleBar = new ToolbarHelper(this);
        fetchData = new FetchData(this, findViewById(R.id.fragment_recycler_frame_layout));

        swipeLayout.setColorSchemeColors(AppUtils.getAccentColor(this));
        swipeLayout.setOnRefreshListener(this);
        listRecycler.setLayoutManager(new LinearLayoutManager(this));
        listRecycler.setPadding(getResources().getDimensionPixelSize(R.dimen.default_spacing),
                getResources().getDimensionPixelSize(R.dimen.default_spacing_x0_5),
                getResources().getDimensionPixelSize(R.dimen.default_spacing),
                getResources().getDimensionPixelSize(R.dimen.default_spacing_x0_5));
        listRecycler.setAdapter(adapter);
        listRecycler.addOnScrollListener(new PlacesAddedScrollListener(this));
        titleBar.setTitle(R.string.profile_added);
        titleBar.init();
        loadPlaces();
    }

    public final void loadPlaces() {
        fetchData.endpoint = "places_member.php";
        fetchData.action = "get_places";
        // Only the page number is sent, with no section or city filter.
        fetchData.putParam("page", String.valueOf(page));
        // The background is dimmed only once items are listed, so the first load runs without it.
        if (items.size() > 0) fetchData.dimBackground = true;
        fetchData.fetchJson();
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the reply replace the whole list. The swipe spinner stops at
        // once, before the load finishes.
        page = 1;
        swipeLayout.setRefreshing(false);
        loadPlaces();
    }

    @Override
    public void onFetchResult(int requestCode, int responseCode, JSONObject result) {
        try {
            if (responseCode == 0) {
                // Page 1 clears the list. A later page first removes the last entry, the null row
                // that run() appended.
                if (page == 1) {
                    items.clear();
                } else {
                    items.remove(items.size() - 1);
                    adapter.notifyItemRemoved(items.size());
                }
                JSONObject response = result.getJSONObject("result");
                maxPage = response.getInt("max_page");
                // The entries sit in a nested "result" array inside the "result" object.
                JSONArray jsonArray = response.getJSONArray("result");
                ArrayList<PlaceAddedModel> parsed = new ArrayList<>();
                // keeps the entries parsed before a malformed one
                try {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        parsed.add(ModelParser.parsePlaceAdded(jsonArray.getJSONObject(i)));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                items.addAll(parsed);
                // With no items at all, the adapter is reset and FetchData's empty state replaces
                // the list.
                if (items.size() == 0) {
                    adapter.notifyDataSetChanged();
                    fetchData.addOtherView();
                    fetchData.showEmptyState(R.drawable.img_empty, R.string.empty_added);
                } else {
                    fetchData.removeOtherView();
                    if (page == 1) {
                        adapter.notifyDataSetChanged();
                    } else {
                        // No footer entry is added here, so the new range is exactly the parsed
                        // entries at the end of the list. For example, 10 held plus 5 parsed makes
                        // 15, and notifyItemRangeInserted(10, 5) is sent.
                        adapter.notifyItemRangeInserted(items.size() - parsed.size(), parsed.size());
                    }
                    loading = false;
                }
            } else {
                // A failed later page drops its loading row and steps back, so the next scroll asks
                // for that page again.
                if (page > 1) {
                    items.remove(items.size() - 1);
                    adapter.notifyItemRemoved(items.size());
                    page--;
                    loading = false;
                }
                Toast.makeText(this, result.getString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // A missing key or a wrong type stops handling here, and any list changes already made
            // remain.
            e.printStackTrace();
        }
    }

    @Override
    public void onRetry() {
        // Forces retryEnabled on, then asks again for the current page.
        fetchData.retryEnabled = true;
        loadPlaces();
    }

    @Override
    public void run() {
        // Adds a row only while page is below maxPage; for example, page 2 of 2 adds nothing.
        if (page < maxPage) {
            page++;
            // a null entry stands for the loading row of the next page
            items.add(null);
            adapter.notifyItemInserted(items.size() - 1);
        }
    }
}
