/*
 * Lists the places of one section page by page, optionally filtered by a city, with a section
 * banner ad and interstitial ads. loadPlaces sends the section, city and page through the shared
 * FetchData, and onFetchResult merges each reply into the places list the adapter shows. The page
 * state is shared by several methods: refresh and a newly picked city reset page to 1, run()
 * raises it and appends a null loading row, and the result callback swaps that row for the new
 * page. Clicks lead to search, the banner's target, or adding a place.
 */
package com.cyridex.yemendirectory.activities;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.AdModel;
import com.cyridex.yemendirectory.models.CategoryModel;
import com.cyridex.yemendirectory.models.CityModel;
import com.cyridex.yemendirectory.models.PlaceModel;
import com.cyridex.yemendirectory.sync.FetchData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ToolbarActionListener;
import unnamed.RetryListener;
import com.squareup.picasso.Picasso;
import unnamed.SessionPrefs;
import unnamed.ModelParser;
import unnamed.CityPickerSheet;
import unnamed.FetchResultListener;
import unnamed.InputValidator;
import unnamed.AdLoadCallback;
import unnamed.PlacesScrollListener;
import unnamed.PlacesButtonLayoutListener;
import unnamed.PickerListener;
import unnamed.AppUtils;
import unnamed.PlaceAdapter;
import unnamed.HostActivity;
import com.squareup.picasso.RequestCreator;
import unnamed.ToolbarHelper;

public class PlacesActivity extends HostActivity implements FetchResultListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ToolbarActionListener, RetryListener, PickerListener, Runnable, TextView.OnEditorActionListener {

    /**
     * Read from the intent, with 0 when missing. It is sent on every page request and reused for
     * search and for the category of a new place.
     */
    public int sectionId;
    public String sectionTitle;

    /**
     * Taken from each successful reply; run() opens a new page only while page is below it.
     */
    public int maxPage;
    public int page = 1;
    /**
     * Cleared to false after a page is merged and after a later page fails.
     */
    public boolean loading;

    /**
     * Stays 0 until a city is picked. It is sent as city_id on every request and handed to the
     * picker when it opens.
     */
    public int cityId;

    /**
     * Each change to this list is followed by a notify call on the adapter. A successful non-empty
     * page ends with a PlaceModel(true) entry, and run() appends null entries.
     */
    public ArrayList<PlaceModel> places;
    /**
     * Replaced only by a page-1 reply whose section_ad is a JSON object, so later pages and other
     * replies keep the previous banner.
     */
    public AdModel sectionAd;

    public PlaceAdapter adapter;

    public ToolbarHelper titleBar;
    public FetchData fetchData;
    public CardView buttonLayout;
    public TextView buttonText;
    public ImageView buttonIcon;
    public SwipeRefreshLayout swipeLayout;
    public RecyclerView listRecycler;

    public EditText searchEdit;
    public ImageView searchImage, adImage;

    /**
     * Kept so that onItemSelected can dismiss the sheet after a city is picked.
     */
    public CityPickerSheet cityPicker;
    /**
     * Set by the onResume load callback when an ad loads, and cleared when loading fails.
     */
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_places);
        sectionId = getIntent().getIntExtra("section_id", 0);
        sectionTitle = getIntent().getStringExtra("section_title");
        places = new ArrayList<>();

        buttonLayout = findViewById(R.id.fragment_recycler_button_layout);
        buttonText = findViewById(R.id.fragment_recycler_button_text_text);
        searchEdit = findViewById(R.id.activity_places_search_edit);
        searchImage = findViewById(R.id.activity_places_search_image);
        adImage = findViewById(R.id.activity_places_ad_image);
        buttonIcon = findViewById(R.id.fragment_recycler_button_icon_image);
        swipeLayout = findViewById(R.id.fragment_recycler_swipe_layout);
        listRecycler = findViewById(R.id.fragment_recycler_list_recycler);
        adapter = new PlaceAdapter(places, this, this);

        titleBar = new ToolbarHelper(this);
        fetchData = new FetchData(this, findViewById(R.id.fragment_recycler_frame_layout));
        adRequest = new AdRequest.Builder().build();

        // The Mobile Ads request configuration applies to ad requests made after it is set, so it
        // is set here before the interstitial load that follows.
        List<String> testDeviceIds = Arrays.asList("243FAB4C7096EC3792CF96B658627FFB");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        // The outcome of this first load is handled by AdLoadCallback; onResume starts another
        // load with its own callback.
        InterstitialAd.load(this, getResources().getString(R.string.admob_interstitial), adRequest, new AdLoadCallback(this));
        buttonText.setText(R.string.places_add);
        buttonIcon.setImageDrawable(ContextCompat.Api21Impl.getDrawable(this, R.drawable.ic_add));
        swipeLayout.setColorSchemeColors(AppUtils.getAccentColor(this));
        swipeLayout.setOnRefreshListener(this);
        listRecycler.setLayoutManager(new LinearLayoutManager(this));
        listRecycler.setAdapter(adapter);
        listRecycler.addOnScrollListener(new PlacesScrollListener(this));
        searchEdit.setOnEditorActionListener(this);
        searchImage.setOnClickListener(this);
        adImage.setOnClickListener(this);
        buttonLayout.setOnClickListener(this);
        titleBar.setTitle(sectionTitle);
        titleBar.init();
        // This activity is passed as the action's listener, and its onActionClick opens the city
        // picker.
        titleBar.addAction(this, R.drawable.ic_filter, true);
        // The first load asks for page 1 with cityId 0.
        loadPlaces();

        buttonLayout.getViewTreeObserver().addOnGlobalLayoutListener(new PlacesButtonLayoutListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        adRequest = new AdRequest.Builder().build();

        // Every resume builds a new request and starts a new interstitial load. A loaded ad
        // replaces interstitialAd, and a failure sets it to null.
        InterstitialAd.load(this, getResources().getString(R.string.admob_interstitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The interstitialAd reference will be null until
                // an ad is loaded.

                PlacesActivity.this.interstitialAd = interstitialAd;
                // The ad is shown only once the SessionPrefs count reaches 5, and the count is
                // reset to 0 before showing. For example, a count of 6 becomes 0 and the ad
                // appears, while a count of 4 leaves the ad stored but unshown.
                if (SessionPrefs.getCount() >= 5) {
                    SessionPrefs.setCount(0);
                    PlacesActivity.this.interstitialAd.show(PlacesActivity.this);

                }

                Log.i(TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.toString());
                PlacesActivity.this.interstitialAd = null;
            }
        });

    }

    /**
     * Before each fetch, sets the endpoint, the action and a fresh params map on the shared
     * FetchData, so a new cityId or page takes effect on the next call. When places are already
     * listed, the background is dimmed and retry is on. With an empty list, retry is off and
     * dimBackground keeps its last value.
     */
    public final void loadPlaces() {
        fetchData.endpoint = "places.php";
        fetchData.action = "get_places";
        HashMap<String, String> params = new HashMap<>();
        params.put("section_id", String.valueOf(sectionId));
        params.put("city_id", String.valueOf(cityId));
        params.put("page", String.valueOf(page));
        fetchData.params = params;
        if (places.size() > 0) fetchData.dimBackground = true;
        fetchData.retryEnabled = places.size() > 0;
        fetchData.fetchJson();
    }

    /**
     * Going back to page 1 makes the reply clear the list. The swipe spinner stops at once, before
     * the load finishes.
     */
    @Override
    public void onRefresh() {
        page = 1;
        swipeLayout.setRefreshing(false);
        loadPlaces();
    }

    @Override
    public void onFetchResult(int requestCode, int responseCode, JSONObject result) {
        try {
            // responseCode 0 means success, and the page data sits under the "result" object.
            if (responseCode == 0) {
                JSONObject response = result.getJSONObject("result");
                maxPage = response.getInt("max_page");
                // Page 1 replaces the list and may replace the banner ad. A later page first
                // removes the last entry, which is the null row appended by run().
                if (page == 1) {
                    places.clear();
                    if (response.get("section_ad") instanceof JSONObject) {
                        sectionAd = ModelParser.parseAd(response.getJSONObject("section_ad"));
                    }
                } else {
                    // Removal comes before notification, so the index sent is the new size. For
                    // example, with 21 entries the entry at index 20 goes and
                    // notifyItemRemoved(20) is sent.
                    places.remove(places.size() - 1);
                    adapter.notifyItemRemoved(places.size());
                }
                // start marks where the new page begins, so only that range is announced. For
                // example, 20 held entries plus 10 parsed gives 30, then the PlaceModel(true)
                // entry makes 31, and notifyItemRangeInserted(20, 11) is sent.
                int start = places.size();
                places.addAll(ModelParser.parsePlaces(this, response.getJSONArray("list_places")));
                // With no places at all, the adapter is reset and FetchData's empty state replaces
                // the list.
                if (places.size() == 0) {
                    adapter.notifyDataSetChanged();
                    fetchData.addOtherView();
                    fetchData.showEmptyState(R.drawable.img_empty, R.string.empty_places);
                } else {
                    fetchData.removeOtherView();
                    places.add(new PlaceModel(true));
                    if (page == 1) {
                        adapter.notifyDataSetChanged();
                        // The banner loads only when its image url is non-empty, and fit() scales
                        // the image to the size of adImage.
                        if (sectionAd != null && !sectionAd.getImageUrl().isEmpty()) {
                            RequestCreator requestCreator = Picasso.get().load(sectionAd.getImageUrl());
                            requestCreator.fit();
                            requestCreator.into(adImage);
                        }
                    } else {
                        adapter.notifyItemRangeInserted(start, places.size() - start);
                    }
                    loading = false;
                }
            } else {
                // A non-zero responseCode shows the server message. A failed later page drops its
                // loading row and steps back, so the next scroll asks for that page again.
                if (page > 1) {
                    places.remove(places.size() - 1);
                    adapter.notifyItemRemoved(places.size());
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

    /**
     * The search icon opens SearchActivity only when InputValidator finds the field non-empty,
     * passing the trimmed keyword together with the section id and title.
     */
    @Override
    public void onClick(View view) {
        if (view == searchImage) {
            if (!InputValidator.isEmpty(searchEdit)) {
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("keyword", searchEdit.getText().toString().trim());
                intent.putExtra("section_id", sectionId);
                intent.putExtra("section_title", sectionTitle);
                startActivity(intent);
            }
        } else if (view == adImage) {
            if (sectionAd != null) {
                // intent stays null for type 1, which opens its link through AppUtils directly,
                // and for every unmatched case, so no activity is started then.
                Intent intent = null;
                // Banner types dispatch as follows: 1 needs a link url; 2 and 4 need a place model
                // and open its details or its offers; 3 and 5 open ad or contest details by the
                // ad's id and title. Any other type does nothing.
                if (sectionAd.getType() == 1 && sectionAd.getLinkUrl() != null) {
                    AppUtils.openWebsite(this, sectionAd.getLinkUrl());
                } else if (sectionAd.getType() == 2 && sectionAd.getPlaceModel() != null) {
                    intent = new Intent(this, DetailsActivity.class);
                    intent.putExtra("place_id", sectionAd.getPlaceModel().getId());
                } else if (sectionAd.getType() == 3) {
                    intent = new Intent(this, DetailsAdActivity.class);
                    intent.putExtra("ads_id", sectionAd.getId());
                    intent.putExtra("ads_title", sectionAd.getTitle());
                } else if (sectionAd.getType() == 4 && sectionAd.getPlaceModel() != null) {
                    intent = new Intent(this, OffersActivity.class);
                    intent.putExtra("place_id", sectionAd.getPlaceModel().getId());
                } else if (sectionAd.getType() == 5) {
                    intent = new Intent(this, DetailsContestActivity.class);
                    intent.putExtra("ads_id", sectionAd.getId());
                    intent.putExtra("ads_title", sectionAd.getTitle());
                }
                if (intent != null) startActivity(intent);
            }
        } else if (view == buttonLayout) {
            // Adding a place needs a logged-in user whose name and phone are both non-empty.
            // Otherwise one of two AppUtils dialogs is shown.
            if (SessionPrefs.isLoggedIn()) {
                if (!SessionPrefs.getUserName().isEmpty() && !SessionPrefs.getUserPhone().isEmpty()) {
                    // The new place comes with the current section set as its category.
                    ModelParser.getInstance().openAddPlace(this, new PlaceModel(new CategoryModel(sectionId, true, sectionTitle)));
                } else {
                    AppUtils.showSecondDialog(this);
                }
            } else {
                AppUtils.showFirstDialog(this);
            }
        }
    }

    /**
     * Forces retryEnabled on, then repeats the request with the current page and city.
     */
    @Override
    public void onRetry() {
        fetchData.retryEnabled = true;
        loadPlaces();
    }

    @Override
    public void onActionClick() {
        // The picker receives the current cityId, and its three flags are passed as they stand.
        cityPicker = CityPickerSheet.newInstance(cityId, false, true, true);
        cityPicker.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onItemSelected(Object object) {
        // Only a CityModel is acted on: the list restarts at page 1 for that city and the sheet
        // closes.
        if (object instanceof CityModel) {
            page = 1;
            cityId = ((CityModel) object).getId();
            loadPlaces();
            cityPicker.dismiss();
        }
    }

    @Override
    public void run() {
        // Adds a row only while page is below maxPage; for example, at page 3 of 3 nothing
        // happens. page is raised here, so the next reply is handled as a later page.
        if (page < maxPage) {
            page++;
            // a null entry stands for the loading row of the next page
            places.add(null);
            adapter.notifyItemInserted(places.size() - 1);
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The search key reuses the search icon's click path. Returning false leaves the event
        // unconsumed, so the keyboard's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onClick(searchImage);
        }
        return false;
    }
}
