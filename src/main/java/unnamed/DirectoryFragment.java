/*
 * Shows a directory screen made of an image slider pager and a sections list, both filled from one
 * JSON response. onCreateView wires the views, adapters and listeners. When fromMain is set,
 * onResume first replays the cached response (row id 1 in listsDao) through onFetchResult and then
 * starts a network load. A successful result is cached again, parsed into directory and pushed to
 * the adapters by bindData, which also schedules slider auto-scroll. Pull-to-refresh reloads
 * through loadDirectory, the search box forwards its text to hostListener, and onPause cancels
 * pending fetches.
 */
package unnamed;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.DirectoryModel;
import com.cyridex.yemendirectory.models.LocalDBModel;
import com.cyridex.yemendirectory.singletons.RoomDB;
import com.cyridex.yemendirectory.sync.FetchData;

import org.json.JSONException;
import org.json.JSONObject;

public class DirectoryFragment extends androidx.fragment.app.Fragment implements FetchResultListener, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, TextView.OnEditorActionListener {

    public View mainLayout;
    public View rootView;
    public ImageView searchImage;
    public EditText searchEdit;
    public boolean fromMain;
    public AppBarLayout appBarLayout;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView sectionsRecycler;
    public SliderAdapter sliderAdapter;
    public SectionsAdapter sectionsAdapter;
    public DirectoryModel directory;
    public SearchListener hostListener;
    public ViewPager2 sliderPager;
    public AutoScroller autoScroller;
    public FetchData fetchData;
    public boolean refreshEnabled;
    public int sliderHeight;
    public ListsDao listsDao;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_directory, container, false);
        // getArguments() must be non-null here; fromMain is read only once, here, and is cleared
        // in onPause.
        fromMain = getArguments().getBoolean("fromMain", false);
        // The slider is 1/1.6 of the screen width, so a 1080 px wide screen gives (int)(1080 /
        // 1.6) = 675 px.
        sliderHeight = (int) (AppUtils.getScreenWidth() / 1.6);
        listsDao = RoomDB.getInstance(getHostActivity()).getListsDao();
        // Starts as a fresh model; loadDirectory treats a null slider list as nothing loaded yet.
        directory = new DirectoryModel();
        // initialize objects
        mainLayout = rootView.findViewById(R.id.fragment_directory_main_layout);
        appBarLayout = rootView.findViewById(R.id.fragment_directory_main_app_bar_layout);
        searchEdit = rootView.findViewById(R.id.fragment_directory_search_edit);
        searchImage = rootView.findViewById(R.id.fragment_directory_search_image);
        sliderPager = rootView.findViewById(R.id.fragment_directory_slider_pic_pager);
        refreshLayout = rootView.findViewById(R.id.fragment_directory_swipe_refresh_layout);
        sectionsRecycler = rootView.findViewById(R.id.fragment_directory_sections_recycler);
        sliderAdapter = new SliderAdapter(getHostActivity(), sliderHeight);
        sectionsAdapter = new SectionsAdapter(getHostActivity());
        // The host activity must implement SearchListener, or this cast throws ClassCastException.
        hostListener = (SearchListener) getHostActivity();
        autoScroller = new AutoScroller();
        fetchData = new FetchData(getHostActivity(), this, rootView);
        // initialize
        mainLayout.setVisibility(View.GONE);
        refreshLayout.setColorSchemeColors(AppUtils.getAccentColor(getHostActivity()));
        refreshLayout.setOnRefreshListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        searchEdit.setOnEditorActionListener(this);
        searchImage.setOnClickListener(this);
        sectionsRecycler.setAdapter(sectionsAdapter);
        sliderPager.getLayoutParams().height = sliderHeight;
        sliderPager.setAdapter(sliderAdapter);
        return rootView;
    }

    @Override
    public final void onPause() {
        mCalled = true;
        // Cancels pending fetches so no result arrives later. Clearing fromMain means onResume()
        // loads nothing afterwards until the flag is set again.
        fetchData.cancelAll();
        fromMain = false;
    }

    @Override
    public final void onRefresh() {
        // Stops the swipe spinner at once; passing true instead asks FetchData for its own loading
        // indicator.
        refreshLayout.setRefreshing(false);
        loadDirectory(true);
    }

    @Override
    public final void onResume() {
        mCalled = true;
        if (fromMain) {
            try {
                // A null row means no cached response. The cached JSON goes in with resultCode 0,
                // so it takes the success path, which stores it again and binds it before the
                // network load starts.
                if (listsDao.getData(1) != null)
                    onFetchResult(0, 0, new JSONObject(listsDao.getData(1)));
                // With cached sliders bound this load runs quietly with retry enabled; with no
                // cache it shows loading and has no retry (see loadDirectory).
                loadDirectory(false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // Acts only when InputValidator.isEmpty reports text in the field. The trimmed text goes
        // to the host, then the field is cleared and made unfocusable.
        if (v == searchImage && !InputValidator.isEmpty(searchEdit)) {
            hostListener.onSearch(searchEdit.getText().toString().trim());
            searchEdit.setText("");
            searchEdit.setFocusable(false);
        }
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Routes the keyboard search key through the same path as tapping the icon; returning
        // false leaves the event to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) onClick(searchImage);
        return false;
    }

    public final HostActivity getHostActivity() {
        // Returns null once the fragment is detached, so callers after detachment would fail.
        return (HostActivity) getActivity();
    }

    @Override
    public final void onFetchResult(final int requestCode, int resultCode, JSONObject data) {
        try {
            // resultCode 0 means success: the raw response is stored under id 1, the row
            // onResume() reads back. Otherwise the server's "message" is shown.
            if (resultCode == 0) {
                // The row is stored before parsing, so a response without a "result" object is
                // still cached; the parse below then throws, and the exception is caught and
                // printed.
                listsDao.insert(new LocalDBModel(1, data.toString()));
                directory = ModelParser.parseDirectory(getHostActivity(), data.getJSONObject("result"));
                bindData();
            } else
                Toast.makeText(getHostActivity(), data.getString("message"), Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void bindData() {
        mainLayout.setVisibility(View.VISIBLE);
        // The adapter lists are replaced directly, so notifyDataSetChanged is needed for the views
        // to redraw.
        sliderAdapter.sliders = directory.getSlidersArrayList();
        sliderAdapter.notifyDataSetChanged();
        sectionsAdapter.directory = directory;
        sectionsAdapter.sections = directory.getSectionsArrayList();
        sectionsAdapter.notifyDataSetChanged();
        // Dragging stops auto-scroll and disables pull-to-refresh so the swipe is not taken as a
        // refresh. Any other state reschedules auto-scroll 6 s out and restores refresh to
        // refreshEnabled. Registered on the first bind only, before autoScroller.callback is set.
        if (autoScroller.callback == null) sliderPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    autoScroller.handler.removeCallbacks(autoScroller.task);
                    refreshLayout.setEnabled(false);
                } else {
                    autoScroller.handler.removeCallbacks(autoScroller.task);
                    autoScroller.handler.postDelayed(autoScroller.task, 6000);
                    refreshLayout.setEnabled(refreshEnabled);
                }
            }
        });
        // Set on every bind; once it is non-null the registration guard above stays false.
        autoScroller.callback = new AutoScrollListener(this);
        // Removing before posting keeps repeated binds from stacking several pending scroll tasks.
        autoScroller.handler.removeCallbacks(autoScroller.task);
        autoScroller.handler.postDelayed(autoScroller.task, 6000);

    }

    public final void loadDirectory(boolean showLoading) {
        // fetchData is shared, so each call sets every request field again before fetching.
        fetchData.endpoint = "index.php";
        fetchData.action = "get_main";
        // First load (null sliders): showLoading true, retry off. Later loads: dimBackground and
        // retry on, and showLoading follows the argument.
        if (directory.getSlidersArrayList() != null) fetchData.dimBackground = true;
        fetchData.retryEnabled = directory.getSlidersArrayList() != null;
        fetchData.showLoading = showLoading || directory.getSlidersArrayList() == null;
        fetchData.fetchJson();
    }
}
