/*
 * Runs a paged place search: the user picks a city and a category from bottom sheets and enters a
 * keyword, and submitting builds request parameters that FetchData sends, with the reply returning
 * through onFetchResult. Results build up in places, which the adapter shows, while page, maxPage
 * and loading track paging. run() moves to the next page and appends a null entry as a loading
 * row. A later page replaces that row with its items, and page 1 replaces the whole list.
 * Arguments can preset the category and keyword, and with fromMain the search is submitted on
 * resume.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.CategoryModel;
import com.cyridex.yemendirectory.models.CityModel;
import com.cyridex.yemendirectory.models.PlaceModel;
import com.cyridex.yemendirectory.sync.FetchData;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchFragment extends androidx.fragment.app.Fragment implements View.OnClickListener, FetchResultListener, RetryListener, PickerListener, Runnable, TextView.OnEditorActionListener{

    public View cityLayout,categoryLayout,rootView;
    public TextView submitText,cityText,categoryText;
    public EditText keywordEdit;
    public CategoryBottomSheet categoryDialog;
    public CityPickerSheet cityDialog;

    public RecyclerView placeRecycler;
    public PlaceAdapter placeAdapter;
    public ArrayList<PlaceModel> places;

    public String keyword;
    public CategoryModel category;
    public CityModel city;

    /**
     * page is the 1-based page last asked for, and maxPage is the server's max_page, which limits
     * how far run() can advance.
     */
    public int page=1,maxPage;
    public FetchData fetchData;
    /**
     * loading is cleared when a page arrives or when a later page fails; fromMain comes from the
     * arguments and lets onResume submit automatically until onPause clears it.
     */
    public boolean fromMain,loading;
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;

    /**
     * Advances only while page is below maxPage, so with maxPage 3 a call at page 3 does nothing;
     * the null added here is the placeholder that onFetchResult removes.
     */
    @Override
    public final void run() {
        if (page < maxPage) {
            page++;
            places.add(null);
            placeAdapter.notifyItemInserted(places.size() - 1);
        }
    }

    @Override
    public final void onFetchResult(int requestType, int status, JSONObject result) {

        try {

            // Only a status of 0 parses results. Any other value shows the server's message.
            if (status == 0) {

                // Page 1 is a fresh search, so old results go; a later page instead removes the
                // trailing null placeholder that run() added.
                if (page == 1) {

                    places.clear();
                } else {

                    places.remove(places.size() - 1);
                    // After the removal the list size equals the index that was removed, so it is
                    // the position to notify.
                    placeAdapter.notifyItemRemoved(places.size());
                }

                result = result.getJSONObject("result");
                maxPage = result.getInt("max_page");
                // start marks where the new items begin, for the ranged insert below: with 20
                // places shown and 10 parsed, 10 items are inserted at position 20.
                int start = places.size();
                places.addAll(ModelParser.parsePlaces(getHostActivity(),result.getJSONArray("result")));

                // The check is on the whole list, so after a later page it fires only if the
                // earlier pages were empty too.
                if (places.size() == 0) {

                    Toast.makeText(getHostActivity(), getResources().getString(R.string.search_empty), Toast.LENGTH_LONG).show();
                }

                if (page == 1) {

                    placeAdapter.notifyDataSetChanged();
                } else {

                    placeAdapter.notifyItemRangeInserted(start, places.size() - start);
                }

                loading = false;
            } else {
                // A failed later page drops its loading row and steps back, so the next scroll asks
                // for that page again.
                if (page > 1) {
                    places.remove(places.size() - 1);
                    placeAdapter.notifyItemRemoved(places.size());
                    page--;
                    loading = false;
                }

                // The failure text is read from the same reply, so a reply without message throws
                // JSONException, which is only printed.
                Toast.makeText(getHostActivity(),result.getString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }

    @Override
    public final void onRetry() {

        // The retry repeats the current page, because page is unchanged and fetchSearchResults
        // rebuilds every parameter from the current fields.
        fetchData.retryEnabled = true;
        fetchSearchResults();
    }

    @Override
    public final void onItemSelected(Object object) {
        // Both sheets report through this one callback, so the type of the object decides which
        // selection changes; categoryDialog is null-checked because onCreateView calls this before
        // any sheet exists.
        if (object instanceof CategoryModel) {
            this.category = (CategoryModel) object;
            categoryText.setText(category.getTitle());
            if (categoryDialog != null) categoryDialog.dismiss();
        } else if (object instanceof CityModel) {
            cityDialog.dismiss();
            this.city = (CityModel) object;
            cityText.setText(city.getName());
        }
    }

    @Override
    public final void onClick(View v) {

        if (v == cityLayout) {

            // Each tap creates a new sheet from the current selection id, and the reference is
            // kept so onItemSelected can dismiss it.
            cityDialog = CityPickerSheet.newInstance(city.getId(), true,true,true);
            cityDialog.show(getChildFragmentManager(), "");
        } else if (v == categoryLayout) {

            categoryDialog = CategoryBottomSheet.newInstance(category.getId(), true);
            categoryDialog.show(getChildFragmentManager(), "");
        } else if (v == submitText) {

            AppUtils.hideKeyboard(getHostActivity());
            // A submit always starts again at page 1, which makes onFetchResult replace the list
            // instead of appending to it.
            page = 1;

            if (InputValidator.isEmpty(keywordEdit)) {

                AppUtils.showInputError(getHostActivity(), keywordEdit, R.string.search_warning);
            } else {

                fetchSearchResults();
            }
        }
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // The keyboard's search action does exactly what a tap on submit does, including the
        // empty-keyword warning.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onClick(submitText);
            return true;
        }
        return false;
    }

    /**
     * The cast needs the fragment to be attached to a HostActivity; when detached, getActivity
     * returns null.
     */
    public final HostActivity getHostActivity() {

        return (HostActivity) getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_search, container, false);

        // Defaults are set first so that clicks and fetches can read ids from city and category
        // before anything is picked.
        category = new CategoryModel();
        city = new CityModel();
        places = new ArrayList<>();

        //check if search was passed anything
        fromMain = getArguments() != null && getArguments().getBoolean("fromMain", false);
        // Any arguments bundle replaces the default category with section_id and section_title;
        // missing keys give 0 and a null title, and a null title skips the onItemSelected call
        // below.
        if (getArguments() != null) {
            category = new CategoryModel(getArguments().getInt("section_id"),
                    true, getArguments().getString("section_title"));
        }

        //initialize views
        cityLayout = rootView.findViewById(R.id.fragment_search_city_layout);
        categoryLayout = rootView.findViewById(R.id.fragment_search_category_layout);
        ImageView cityArrow = rootView.findViewById(R.id.fragment_search_city_arrow_image);
        ImageView categoryArrow = rootView.findViewById(R.id.fragment_search_category_arrow_image);
        cityText = rootView.findViewById(R.id.fragment_search_city_text);
        categoryText = rootView.findViewById(R.id.fragment_search_category_text);
        submitText = rootView.findViewById(R.id.fragment_search_submit_text);
        keywordEdit = rootView.findViewById(R.id.fragment_search_keyword_edit);

        placeRecycler = rootView.findViewById(R.id.fragment_search_place_recycler);
        placeAdapter = new PlaceAdapter(places, getHostActivity(), this);

        //initialize util classes
        fetchData = new FetchData(getHostActivity(),
                this, rootView.findViewById(R.id.fragment_search_frame_layout));

        //Ad
        adRequest = new AdRequest.Builder().build();

        // This load passes the ad to AdLoadCallback, and onResume starts a separate load with its
        // own callback.
        InterstitialAd.load(getHostActivity(),getResources().getString(R.string.admob_interstitial), adRequest,
                new AdLoadCallback(this));

//setup views
        placeRecycler.setPadding(getResources().getDimensionPixelSize(R.dimen.default_spacing),
                getResources().getDimensionPixelSize(R.dimen.default_spacing_x0_5),
                getResources().getDimensionPixelSize(R.dimen.default_spacing),
                getResources().getDimensionPixelSize(R.dimen.default_spacing_x0_5));
        placeRecycler.setAdapter(placeAdapter);
        placeRecycler.addOnScrollListener(new PlaceScrollListener(this));


        //listeners
        cityLayout.setOnClickListener(this);
        categoryLayout.setOnClickListener(this);
        submitText.setOnClickListener(this);
        keywordEdit.setOnEditorActionListener(this);

        //set data

        if (category.getTitle() != null) onItemSelected(category);
        return rootView;
    }

    //remove unused data when closing the window
    @Override
    public final void onPause() {
        // Cancels any running request and clears fromMain, so onResume does not resubmit the old search
        // automatically.
        mCalled = true;
        fetchData.cancelAll();
        fromMain = false;
        // keyword is filled again from the arguments in onResume.
        keyword = "";
    }

    @Override
    public final void onResume() {

        mCalled = true;

        // The keyword argument is read again on each resume, so it replaces typed text whenever
        // the two differ.
        keyword = getArguments() != null ? getArguments().getString("keyword", "") : "";

        // Ad
        InterstitialAd.load(getHostActivity(),getResources().getString(R.string.admob_interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public final void onAdLoaded(InterstitialAd interstitial) {


                        interstitialAd = interstitial;

                        // The ad is shown only when the session count is at least 5, and the count
                        // is reset to 0 first, so the next ad has to wait until it builds up
                        // again.
                        if (SessionPrefs.getCount() >= 5) {

                            SessionPrefs.setCount(0);
                            interstitialAd.show(getHostActivity());
                        }

                        Log.i("ContentValues", "onAdLoaded");
                    }

                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadAdError) {

                        Log.d("ContentValues", loadAdError.toString());
                        interstitialAd = null;
                    }
                });


        // show the passed keyword in the edit text

        if (InputValidator.isEmpty(keywordEdit) || !keywordEdit.getText().toString().contentEquals(keyword)) {
            // The field is rewritten only when it is empty or holds something other than keyword.
            keywordEdit.setText(keyword);
        }

        // Auto-submit needs a non-empty keyword and fromMain; onPause clears fromMain, so this
        // happens at most once until the view is created again.
        if (!InputValidator.isEmpty(keywordEdit) && fromMain) onClick(submitText);
    }

    /**
     * Sends the current page, the trimmed text of the edit field (not the keyword field), the city
     * id and the section id to search.php.
     */
    public final void fetchSearchResults() {

        HashMap<String,String> params = new HashMap<>();
        fetchData.endpoint = "search.php";
        fetchData.action = "get_search";
        params.put("page",String.valueOf(page));
        params.put("keyword",keywordEdit.getText().toString().trim());
        params.put("city_id",String.valueOf(city.getId()));
        params.put("section_id",String.valueOf(category.getId()));

        try {
            // A city id of -1 adds the host activity's latitude and longitude; when there is no
            // host activity, the NullPointerException is caught and the request is sent without
            // coordinates.
            if (city.getId() == -1) {
                params.put("latitude", String.valueOf(getHostActivity().latitude));
                params.put("longitude", String.valueOf(getHostActivity().longitude));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        fetchData.params = params;
        fetchData.retryEnabled = true;
        // Dimming is asked for only when results are already on screen.
        if (places.size() > 0) fetchData.dimBackground = true;
        fetchData.fetchJson();
    }
}
