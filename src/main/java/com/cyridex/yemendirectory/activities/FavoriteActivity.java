/*
 * The activity lists the user's favorite places from a cached copy first and then from the
 * network. On each resume, onResume replays the cached JSON through onFetchResult and then calls
 * loadFavorites. Every successful response is written back to the cache, refills the favorites
 * list the adapter was built on, and switches between the list and an empty state.
 * Swipe-to-refresh reloads directly. Interstitial ads are requested in onCreate and again on every
 * resume, and the resume callback shows one once the session count reaches 5.
 */
package com.cyridex.yemendirectory.activities;

import static android.content.ContentValues.TAG;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.LocalDBModel;
import com.cyridex.yemendirectory.models.PlaceModel;
import com.cyridex.yemendirectory.singletons.RoomDB;
import com.cyridex.yemendirectory.sync.FetchData;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SessionPrefs;
import unnamed.AppUtils;
import unnamed.FetchResultListener;
import unnamed.ListsDao;
import unnamed.AdLoadCallback;
import unnamed.ModelParser;
import unnamed.HostActivity;
import unnamed.PlaceAdapter;
import unnamed.ToolbarHelper;

public class FavoriteActivity extends HostActivity implements FetchResultListener, SwipeRefreshLayout.OnRefreshListener{

    // Lists.
    public ArrayList<PlaceModel> favorites;

    // Items.
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public PlaceAdapter adapter;

    // Helpers.
    public ToolbarHelper toolbarHelper;
    public FetchData fetcher;
    public AdRequest adRequest;

    public InterstitialAd interstitialAd;
    /**
     * Local JSON cache: onFetchResult writes entry 6 and onResume reads the same entry back.
     */
    public ListsDao dao;

    // Loaders.
    public final void loadFavorites(boolean isSwiped){

        // Fetch.
        fetcher.endpoint = "places_favorites.php";
        fetcher.action = "get_favorites";

        // Once favorites are on screen, a reload dims them instead of starting from a blank view.
        if (favorites.size() > 0)
            fetcher.dimBackground = true;

        // Simple loading.
        fetcher.retryEnabled = favorites.size() > 0;
        // Example: a resume with 3 cached items gives retry on and full loading off. A swipe on an
        // empty list gives retry off and loading on. A swipe with items gives both on.
        fetcher.showLoading = isSwiped || favorites.size() == 0;
        fetcher.fetchJson();

    }

    // Listeners.
    @Override
    public final void onRefresh() {
        // The swipe indicator is cleared at once, and loadFavorites(true) asks the fetcher for its
        // own loading display instead.
        swipeRefresh.setRefreshing(false);
        loadFavorites(true);
    }

    @Override
    public final void onFetchResult(int requestCode, int responseType, JSONObject response) {
        // A non-zero responseType is treated as an error and its message field is toasted. If that
        // field is missing, the JSONException is only logged.
        try {

            // The raw response is cached before parsing, so the next resume can show it before the
            // network answers. A replayed cache entry is simply written again.
            if (responseType == 0){

                // Cache.
                dao.insert(new LocalDBModel(6, response.toString()));

                // Update.
                favorites.clear();
                // Clearing and refilling keeps the same list object the adapter holds, so
                // notifyDataSetChanged is enough to show the new contents.
                favorites.addAll(ModelParser.parsePlaces(this, response.getJSONArray("result")));
                adapter.notifyDataSetChanged();

                // An empty result puts up the empty-state view, and any other count removes it, so
                // a later non-empty load clears an earlier empty state.
                if (favorites.size() == 0){
                    fetcher.addOtherView();
                    fetcher.showEmptyState(R.drawable.img_empty, R.string.empty_favorite);
                }
                else
                    fetcher.removeOtherView();

            } else
                Toast.makeText(this, response.getString("message"), Toast.LENGTH_LONG).show();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler);

        // The DAO must exist before onResume runs, since that method reads the cache through it.
        dao = RoomDB.getInstance(this).getListsDao();

        // Lists.
        favorites = new ArrayList<>();

        // Swipe refresh.
        swipeRefresh = findViewById(R.id.fragment_recycler_swipe_layout);

        // Recycler.
        recyclerView = findViewById(R.id.fragment_recycler_list_recycler);

        // Adapter.
        adapter = new PlaceAdapter(this, favorites);

        // Toolbar helper.
        toolbarHelper = new ToolbarHelper(this);

        // Fetcher.
        fetcher = new FetchData(this, findViewById(R.id.fragment_recycler_frame_layout));

        // Ad request.
        adRequest = new AdRequest.Builder().build();

        // Interstitial Ad.
        InterstitialAd.load(this, getResources().getString(R.string.admob_interstitial), adRequest, new AdLoadCallback(this));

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

        // Toolbar.
        toolbarHelper.setTitle(R.string.profile_favorite);
        toolbarHelper.init();

    }

    @Override
    public final void onResume() {
        super.onResume();

        // Each resume loads a fresh ad into interstitialAd. It is shown at once only when the
        // session count is at least 5.
        InterstitialAd.load(this, getResources().getString(R.string.admob_interstitial), adRequest, new InterstitialAdLoadCallback() {

            @Override
            public final void onAdLoaded(@NonNull InterstitialAd ad) {

                interstitialAd = ad;

                // Count.
                if (SessionPrefs.getCount() >= 5){
                    // The count is reset before showing, so at least five more counts must build
                    // up before this callback shows another ad.
                    SessionPrefs.setCount(0);
                    interstitialAd.show(FavoriteActivity.this);
                }

                Log.i(TAG, "onAdLoaded");

            }

            @Override
            public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                Log.d(TAG, loadAdError.toString());
                // A failed load drops the reference, so no ad is held.
                interstitialAd = null;

            }

        });

        // The cached JSON is passed through onFetchResult as a type 0 response, so the list appears
        // before the network answers. If the cache filled the list, the fresh load then dims
        // instead of showing full loading.
        try {

            // Cached favorites.
            if (dao.getData(6) != null)
                onFetchResult(0, 0, new JSONObject(dao.getData(6)));

            // If the cached JSON fails to parse, the exception jumps past this call, and no
            // network load starts on that resume.
            loadFavorites(false);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
