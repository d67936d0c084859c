/*
 * The activity shows the user's search history as a paged list, with a delete per item and a
 * clear-all toolbar action, all against one endpoint. onCreate starts the page-1 load. run, the
 * activity's Runnable, appends a null loading row and advances page while pages remain, and
 * onFetchResult swaps that row for the parsed items and records max_page. The history list is
 * shared with the adapter built on it, and page, maxPage and loading are public state shared with
 * the scroll listener that receives this activity. After a delete, clear-all closes the screen and
 * a single delete posts a HistoryReloadTask.
 */
package com.cyridex.yemendirectory.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.HistoryModel;
import com.cyridex.yemendirectory.sync.FetchData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.FetchResultListener;
import unnamed.ToolbarActionListener;
import unnamed.HistoryReloadTask;
import unnamed.RetryListener;
import unnamed.HistoryAdapter;
import unnamed.HistoryScrollListener;
import unnamed.ItemDeleteListener;
import unnamed.ModelParser;
import unnamed.HostActivity;
import unnamed.ToolbarHelper;

public class HistoryActivity extends HostActivity implements FetchResultListener, SwipeRefreshLayout.OnRefreshListener, ItemDeleteListener, RetryListener, ToolbarActionListener, Runnable {

    public static final int DEFAULT_VALUE = 0;

    // Fetch.
    public final int loadAction = 1;
    public final int deleteOneAction = 2;
    /**
     * These codes are passed to the fetcher and used by onFetchResult to tell a page load from the
     * two delete actions.
     */
    public final int clearAllAction = 3;

    // Lists.
    public ArrayList<HistoryModel> history;

    // Vars.
    public int maxPage;
    /**
     * Page to request next. At 1, the answer clears the list; above 1, it replaces the footer row.
     */
    public int page = 1;
    /**
     * Cleared after a non-empty page is applied, or after a later page fails.
     */
    public boolean loading;

    // Items.
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public HistoryAdapter adapter;

    // Helpers.
    public ToolbarHelper toolbarHelper;
    public FetchData fetcher;

    // Loaders.
    public final void loadHistory(){

        // Fetch.
        fetcher.endpoint = "search_history.php";
        fetcher.requestType = loadAction;
        fetcher.action = "get_history";

        fetcher.putParam("page", String.valueOf(page));

        // When rows are already visible, a load dims them instead of replacing the screen.
        if (history.size() > 0)
            fetcher.dimBackground = true;

        fetcher.fetchJson();

    }

    // Listeners.
    @Override
    public final void onRefresh() {
        // Resetting to page 1 makes the next result clear the list rather than remove a footer
        // row.
        page = 1;
        swipeRefresh.setRefreshing(false);
        loadHistory();
    }

    @Override
    public final void onActionClick() {

        // Fetch.
        fetcher.endpoint = "search_history.php";
        // The clear-all code lets onFetchResult finish the activity once the server confirms.
        fetcher.requestType = clearAllAction;
        fetcher.action = "delete_all_history";

        fetcher.dimBackground = true;
        fetcher.fetchJson();

    }

    @Override
    public final void onDeleteItem(Object item) {

        // Items of any other type are ignored and send no request.
        if (item instanceof HistoryModel){

            HistoryModel entry = (HistoryModel) item;

            // Fetch.
            fetcher.endpoint = "search_history.php";
            fetcher.requestType = deleteOneAction;

            // Only the entry's id identifies what to delete, and the row stays in the list until
            // later loads change it.
            fetcher.putParam("id", String.valueOf(entry.getId()));

            fetcher.action = "delete_history_keyword";

            fetcher.dimBackground = true;
            fetcher.fetchJson();

        }

    }

    @Override
    public final void onRetry() {
        // Turns the fetcher's retry mode on and repeats the load for the current page.
        fetcher.retryEnabled = true;
        loadHistory();
    }

    @Override
    public final void run() {

        // When more pages remain, this advances the page and appends a null as the loading footer.
        // onFetchResult removes the last item before appending, so that null must stay last.
        if (page < maxPage){

            page++;

            history.add(null);
            // Notifies only the new last position: a list of 20 rows gets its footer at index 20.
            adapter.notifyItemInserted(history.size() - 1);

        }

    }

    @Override
    public final void onFetchResult(int requestCode, int responseType, JSONObject response) {
        // Among failed responses, only later page loads are handled, below. A failed page-1 load
        // or delete changes nothing.
        if (responseType == 0){

            try {

                if (requestCode == loadAction){

                    // Update.
                    if (page == 1)
                        history.clear();
                    else{
                        // Removing the footer first keeps the new rows contiguous. Notifying with
                        // the new size names its old index: 21 rows shrink to 20, and position 20
                        // is removed.
                        history.remove(history.size() - 1);
                        adapter.notifyItemRemoved(history.size());
                    }

                    // Get.
                    JSONObject result = response.getJSONObject("result");

                    // Updated on every page so run can tell whether another page exists.
                    maxPage = result.getInt("max_page");

                    // Parse items; a bad item stops parsing but keeps the ones before it.
                    JSONArray items = result.getJSONArray("result");
                    // Kept apart from history so that its size gives the range to insert.
                    ArrayList<HistoryModel> parsed = new ArrayList<>();
                    try {
                        for (int i = 0; i < items.length(); i++)
                            parsed.add(ModelParser.parseHistory(items.getJSONObject(i)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    history.addAll(parsed);

                    // The emptiness test is on the whole list, so an empty later page keeps the
                    // earlier rows and skips this branch.
                    if (history.size() == 0){

                        // Update.
                        adapter.notifyDataSetChanged();

                        // Empty view.
                        fetcher.addOtherView();
                        fetcher.showEmptyState(R.drawable.img_empty_history, R.string.empty_history);

                        // INVISIBLE keeps the trash icon's space in the toolbar while there is
                        // nothing to clear.
                        toolbarHelper.actionImage.setVisibility(View.INVISIBLE);

                    } else{

                        // With rows present, the trash action is shown. On a later page the range
                        // starts after the old rows: 20 rows plus 10 parsed gives size 30 and
                        // inserts positions 20 to 29.
                        toolbarHelper.actionImage.setVisibility(View.VISIBLE);

                        // Update.
                        if (page == 1)
                            adapter.notifyDataSetChanged();
                        else
                            adapter.notifyItemRangeInserted(history.size() - parsed.size(), parsed.size());

                        // Left unchanged when the list ends up empty.
                        loading = false;

                    }

                } else {

                    // Both delete actions show the server's message field.
                    Toast.makeText(this, response.getString("message"), Toast.LENGTH_LONG).show();

                    // Clear-all closes the screen. A single delete instead posts HistoryReloadTask(8,
                    // this) after 1 ms.
                    if (requestCode == clearAllAction)
                        finish();
                    else
                        new Handler().postDelayed(new HistoryReloadTask(8, this), 1);

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (requestCode == loadAction && page > 1) {
            // A failed later page drops its loading row and steps back, so the next scroll asks for
            // that page again.
            history.remove(history.size() - 1);
            adapter.notifyItemRemoved(history.size());
            // Stepping back one page means the next run asks for the same page again.
            page--;
            loading = false;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler);

        // Lists.
        history = new ArrayList<>();

        // Swipe refresh.
        swipeRefresh = findViewById(R.id.fragment_recycler_swipe_layout);

        // Recycler.
        recyclerView = findViewById(R.id.fragment_recycler_list_recycler);

        // Adapter.
        adapter = new HistoryAdapter(this, history);

        // Toolbar helper.
        toolbarHelper = new ToolbarHelper(this);

        // Fetcher.
        fetcher = new FetchData(this, findViewById(R.id.fragment_recycler_frame_layout));

        // Swipe refresh.
        swipeRefresh.setColorSchemeColors(AppUtils.getAccentColor(this));
        swipeRefresh.setOnRefreshListener(this);

        // Recycler.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setPadding(
                getResources().getDimensionPixelSize(R.dimen.default_spacing),
                getResources().getDimensionPixelSize(R.dimen.default_spacing_x0_5),
                getResources().getDimensionPixelSize(R.dimen.default_spacing),
                getResources().getDimensionPixelSize(R.dimen.default_spacing_x0_5)
        );
        recyclerView.setAdapter(adapter);
        // The listener gets this activity, which is the Runnable and exposes page, maxPage and
        // loading.
        recyclerView.addOnScrollListener(new HistoryScrollListener(this));

        // Toolbar.
        toolbarHelper.setTitle(R.string.profile_history);
        toolbarHelper.init();

        // This activity is passed as the action's listener, so a tap reaches onActionClick as a
        // clear-all request.
        toolbarHelper.addAction(this, R.drawable.ic_trash, false);

        // Load.
        loadHistory();

    }

}
