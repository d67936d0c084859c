/*
 * The activity shows a place's images in a three-column grid, fetched page by page. loadImages
 * sends the place id and current page. run, the activity's Runnable, appends a null footer and
 * advances page while pages remain, and onFetchResult replaces that footer with the parsed images
 * and records max_page. The images list is shared with ImagesAdapter, while ImageSpanSizeLookup
 * and ImagesScrollListener both receive this activity. Swipe refresh restarts at page 1, and retry
 * repeats the current page.
 */
package com.cyridex.yemendirectory.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.ImageModel;
import com.cyridex.yemendirectory.sync.FetchData;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.FetchResultListener;
import unnamed.RetryListener;
import unnamed.ImagesAdapter;
import unnamed.ImagesScrollListener;
import unnamed.ImageSpanSizeLookup;
import unnamed.ModelParser;
import unnamed.HostActivity;
import unnamed.ToolbarHelper;

public class ImagesActivity extends HostActivity implements FetchResultListener, RetryListener, SwipeRefreshLayout.OnRefreshListener, Runnable {

    // Data.
    public int placeId;

    // Lists.
    public ArrayList<ImageModel> images;

    // Vars.
    public int maxPage;
    /**
     * Page to request next. At 1, the answer clears the grid; above 1, it replaces the footer row.
     */
    public int page = 1;
    /**
     * Cleared after a page that leaves images in the grid, or after a later page fails.
     */
    public boolean loading;

    // Items.
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public ImagesAdapter adapter;

    // Helpers.
    public ToolbarHelper toolbarHelper;
    public FetchData fetcher;

    // Loaders.
    public final void loadImages(){

        // Fetch.
        fetcher.endpoint = "places.php";
        fetcher.action = "get_place_images";

        // A new map on each call sends place_id and the current page, replacing whatever
        // parameters the fetcher held.
        HashMap<String, String> params = new HashMap<>();
        params.put("place_id", String.valueOf(placeId));
        params.put("page", String.valueOf(page));

        fetcher.params = params;

        // Once images are shown, reloads dim them instead of blanking the grid.
        if (images.size() > 0)
            fetcher.dimBackground = true;

        fetcher.fetchJson();

    }

    // Listeners.
    @Override
    public final void onRefresh() {
        // Page 1 makes the next result clear the grid rather than remove a footer.
        page = 1;
        swipeRefresh.setRefreshing(false);
        loadImages();
    }

    @Override
    public final void onRetry() {
        // Turns the fetcher's retry mode on and repeats the load for the current page.
        fetcher.retryEnabled = true;
        loadImages();
    }

    @Override
    public final void run() {

        // When more pages remain, this advances the page and appends a null as the loading footer.
        // onFetchResult removes the last item before appending, so that null must stay last.
        if (page < maxPage){

            page++;

            images.add(null);
            // Notifies only the footer's index: 18 images put the footer at position 18.
            adapter.notifyItemInserted(images.size() - 1);

        }

    }

    @Override
    public final void onFetchResult(int requestCode, int responseType, JSONObject response) {
        // A non-zero responseType on page 1 changes nothing. Later pages are handled at the end.
        if (responseType == 0){

            try {

                // Update.
                if (page == 1)
                    images.clear();
                else{
                    // Removing the footer before appending keeps it from sitting between the old
                    // and the new images. Notifying with the new size names its old index, e.g. 19
                    // items shrink to 18 and position 18 is removed.
                    images.remove(images.size() - 1);
                    adapter.notifyItemRemoved(images.size());
                }

                // Get.
                JSONObject result = response.getJSONObject("result");

                // Stored on each page so run knows when to stop adding footers.
                maxPage = result.getInt("max_page");
                // The first index the new images take. With 18 images and 9 parsed, start is 18
                // and positions 18 to 26 are inserted.
                int start = images.size();
                images.addAll(ModelParser.parseImages(result.getJSONArray("list")));

                // With no images, only a first page notifies (the cleared grid); no empty state is
                // shown and loading is left unchanged.
                if (images.size() > 0){

                    // Update.
                    if (page == 1)
                        adapter.notifyDataSetChanged();
                    else
                        adapter.notifyItemRangeInserted(start, images.size() - start);

                    loading = false;

                } else if (page == 1)
                    adapter.notifyDataSetChanged();

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (page > 1) {
            // A failed later page drops its loading row and steps back, so the next scroll asks for
            // that page again.
            images.remove(images.size() - 1);
            // The footer's old index is the new size, as on success.
            adapter.notifyItemRemoved(images.size());
            page--;
            loading = false;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler);

        // Data.
        placeId = getIntent().getIntExtra("place_id", 4679);

        // Lists.
        images = new ArrayList<>();

        // Swipe refresh.
        swipeRefresh = findViewById(R.id.fragment_recycler_swipe_layout);

        // Recycler.
        recyclerView = findViewById(R.id.fragment_recycler_list_recycler);

        // Adapter.
        adapter = new ImagesAdapter(this, images);

        // Toolbar helper.
        toolbarHelper = new ToolbarHelper(this);

        // Fetcher.
        fetcher = new FetchData(this, findViewById(R.id.fragment_recycler_frame_layout));

        // Swipe refresh.
        swipeRefresh.setColorSchemeColors(AppUtils.getAccentColor(this));
        swipeRefresh.setOnRefreshListener(this);

        // Recycler.
        recyclerView.setPadding(
                getResources().getDimensionPixelSize(R.dimen.default_spacing_x0_8),
                getResources().getDimensionPixelSize(R.dimen.default_spacing_x0_8),
                getResources().getDimensionPixelSize(R.dimen.default_spacing_x0_8),
                getResources().getDimensionPixelSize(R.dimen.default_spacing_x0_8)
        );
        recyclerView.setAdapter(adapter);

        // Three columns, with per-item spans set by the lookup on the next line.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        ((GridLayoutManager) recyclerView.getLayoutManager()).mSpanSizeLookup = new ImageSpanSizeLookup(this);
        // The listener receives this activity, which is the Runnable and exposes page, maxPage and
        // loading.
        recyclerView.addOnScrollListener(new ImagesScrollListener(this));

        // Toolbar.
        toolbarHelper.setTitle(R.string.details_images);
        toolbarHelper.init();

        // Load.
        loadImages();

    }

}
