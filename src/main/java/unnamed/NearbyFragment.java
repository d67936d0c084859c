/*
 * Fetches nearby places page by page through FetchData and shows them both in a RecyclerView and
 * as markers on a Google map. onCreateView wires the views and listeners and asks for the map, and
 * onMapReady then positions the camera and makes the first request. Results arrive in
 * onFetchResult, which updates the shared places list, the adapter and the markers. Category
 * picks, refresh clicks and retries reset or repeat the request, and onPause cancels pending
 * requests. Interstitial ads are loaded as well, and one is shown when a stored count allows it.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.CategoryModel;
import com.cyridex.yemendirectory.models.PlaceModel;
import com.cyridex.yemendirectory.sync.FetchData;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Nearby screen: lists places around the host activity's stored coordinates, filtered by one
 * category, and draws them as map markers. Results come in pages; run() appends a null placeholder
 * row, which onFetchResult drops before adding the next page.
 */
public class NearbyFragment extends Fragment
        implements RetryListener,
        NavigationTabStrip.OnTabStripSelectedIndexListener,
        PickerListener,
        FetchResultListener,
        OnMapReadyCallback,
        View.OnClickListener,
        Runnable,
        GoogleMap.OnCameraMoveStartedListener {

    public View rootView;

    public CategoryBottomSheet categoryDialog;
    public TextView categoryText;
    public View categoryLayout;

    /**
     * Its id is sent as section_id; a new CategoryModel is used until a category is picked.
     */
    public CategoryModel category;
    /**
     * A 1-based page number is sent with each request; resetting it to 1 makes the next result
     * replace the list instead of appending to it.
     */
    public int page = 1;
    /**
     * Holds the last page number reported by the server; it stays 0 until the first successful
     * result, so run() does nothing before then.
     */
    public int maxPage;
    /**
     * Cleared when a page has been added or a later page fails.
     */
    public boolean loading;
    /**
     * This list is shared with placeAdapter, which is built on it; while a page loads, its last
     * entry is a null placeholder.
     */
    public ArrayList<PlaceModel> places;
    public PlaceAdapter placeAdapter;

    /**
     * Null until onMapReady; click handling and updateMapMarkers check it before use.
     */
    public GoogleMap googleMap;
    public SupportMapFragment mapFragment;

    public ImageView mapTypeImage;
    public ImageView navigationImage;
    public ImageView markerImage;
    public ImageView nearbyImage;
    public ImageView locationImage;
    public ImageView refreshImage;

    public NavigationTabStrip tabStrip;
    public RecyclerView recyclerView;

    /**
     * Carries the endpoint, action and params that fetchPlaces sets before each request.
     */
    public FetchData fetchData;
    public LocationHelper locationHelper;

    /* Interstitial ads.*/
    public InterstitialAd interstitialAd;
    /**
     * Built once in onCreateView and reused for each interstitial load in onResume.
     */
    public AdRequest adRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_nearby, container, false);
        // State is reset each time the view is created, so a recreated view starts at page 1 with
        // an empty list and no category.
        category = new CategoryModel();
        places = new ArrayList<>();
        page = 1;

        // Category:
        categoryLayout = rootView.findViewById(R.id.fragment_nearby_category_layout);
        categoryText = rootView.findViewById(R.id.fragment_nearby_category_text);

        // Toolbars:
        mapTypeImage = rootView.findViewById(R.id.view_map_type_image);
        navigationImage = rootView.findViewById(R.id.view_map_navigation_image);
        markerImage = rootView.findViewById(R.id.view_map_marker_image);
        nearbyImage = rootView.findViewById(R.id.view_map_nearby_image);
        locationImage = rootView.findViewById(R.id.view_map_location_image);
        refreshImage = rootView.findViewById(R.id.view_map_refresh_image);

        // Views:
        tabStrip = rootView.findViewById(R.id.fragment_nearby_titles_tab);
        recyclerView = rootView.findViewById(R.id.fragment_nearby_list_recycler);

        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.view_map_fragment);

        // Data:
        placeAdapter = new PlaceAdapter(places, getHostActivity(), this);
        // Passing this fragment lets FetchData call back into its listener methods such as
        // onFetchResult.
        fetchData = new FetchData(getHostActivity(), this, rootView.findViewById(R.id.fragment_nearby_frame));
        locationHelper = new LocationHelper(getHostActivity());

        // Init:
        adRequest = new AdRequest.Builder().build();
        // The callback wraps this fragment; onResume loads another interstitial with its own
        // inline callback.
        InterstitialAd.load(getHostActivity(),
                getResources().getString(R.string.admob_interstitial), adRequest,
                new AdLoadCallback(this));

        tabStrip.setTypeface(ResourcesCompat.getFont(getHostActivity(), R.font.the_sans_bold));
        tabStrip.setOnTabStripSelectedIndexListener(this);

        // The navigation, marker and nearby buttons are hidden here and get no click listener.
        navigationImage.setVisibility(View.GONE);
        markerImage.setVisibility(View.GONE);
        nearbyImage.setVisibility(View.GONE);
        refreshImage.setVisibility(View.VISIBLE);

        // Listeners:
        mapTypeImage.setOnClickListener(this);
        locationImage.setOnClickListener(this);
        refreshImage.setOnClickListener(this);

        recyclerView.setPadding(
                getResources().getDimensionPixelSize(R.dimen.default_spacing),
                getResources().getDimensionPixelSize(R.dimen.default_spacing_x0_5),
                getResources().getDimensionPixelSize(R.dimen.default_spacing),
                getResources().getDimensionPixelSize(R.dimen.default_spacing_x0_5)
        );
        recyclerView.setAdapter(placeAdapter);
        recyclerView.addOnScrollListener(new ScrollListener(this));

        // No request is made here; the first fetch waits for onMapReady, so markers can be drawn
        // once results arrive.
        mapFragment.getMapAsync(this);
        // Tab 1 starts selected; onEndTabSelected hides the list for that index, and onResume
        // repeats the sync.
        tabStrip.setTabIndex(1, true);
        categoryLayout.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Starts with a wide fixed view at zoom 5 until places are loaded and updateMapMarkers
        // refits the camera.
        this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(15.8829981, 47.925361), 5));
        this.googleMap.getUiSettings().applyDefaults();
        try {
            // UI settings are applied through the remote delegate, and its RemoteException is
            // rethrown unchecked as RuntimeRemoteException.
            this.googleMap.getUiSettings().delegate.applyUiSetting();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            // The wrapper routes camera-move events to onCameraMoveStarted, which ignores them.
            this.googleMap.delegate.setOnCameraMoveStartedListener(new CameraMoveStartedListenerWrapper(this));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        fetchPlaces();
    }

    @Override
    public void onClick(View v) {
        //If the category view click:
        if (v == categoryLayout) {
            // The sheet opens with the current category id, and the pick comes back through
            // onItemSelected.
            categoryDialog = CategoryBottomSheet.newInstance(category.getId(), true);
            categoryDialog.show(getChildFragmentManager(), "");
        }
        //If Change map type:
        else if (v == mapTypeImage) {
            if (googleMap != null) {
                int mapType;
                try {
                    // The current type is read from the remote delegate, so the toggle flips
                    // whatever type the map has now.
                    mapType = googleMap.delegate.getMapType();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                // Map type 1 is the normal map, 2 the satellite map:
                if (mapType == 1) {
                    googleMap.setMapType(2);
                    mapTypeImage.setImageDrawable(ContextCompat.Api21Impl.getDrawable(getHostActivity(), R.drawable.ic_map));
                } else {
                    googleMap.setMapType(1);
                    mapTypeImage.setImageDrawable(ContextCompat.Api21Impl.getDrawable(getHostActivity(), R.drawable.ic_earth));
                }
            }
        }
        //If move to the current location:
        else if (v == locationImage) {
            //If there is a map and a known location, move the camera there:
            if (googleMap != null && getHostActivity() != null && getHostActivity().latitude != null && getHostActivity().latitude != 0 && getHostActivity().longitude != null && getHostActivity().longitude != 0) {
                try {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(getHostActivity().latitude, getHostActivity().longitude), 16));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            } else {
                // Permission is asked for first and location services second; when both are in
                // place but no coordinates are stored yet, the click does nothing.
                if (!locationHelper.hasLocationPermission()) {
                    locationHelper.requestLocationPermission();
                } else if (!locationHelper.isLocationEnabled()) {
                    locationHelper.requestLocationEnabled();
                }
            }
        }
        //If refresh, from the first page:
        else if (v == refreshImage) {
            // Page 1 makes onFetchResult clear the list and redraw all markers.
            page = 1;
            fetchPlaces();
        }
    }

    public final HostActivity getHostActivity() {
        // Assumes the host is a HostActivity, and returns null whenever getActivity() does.
        return (HostActivity) getActivity();
    }

    @Override
    public void onStartTabSelected(int index) {
    }

    @Override
    public void onCameraMoveStarted(int reason) {
    }

    @Override
    public void onEndTabSelected(int index) {
        // Tab 1 hides the list so the map shows; any other tab shows the list.
        if (index == 1) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemSelected(Object object) {
        if (object instanceof CategoryModel) {
            // categoryDialog is the sheet opened from onClick; only CategoryModel picks are
            // handled, and other objects are ignored.
            categoryDialog.dismiss();
            category = (CategoryModel) object;
            categoryText.setText(category.getTitle());
            // A new category restarts paging from page 1.
            page = 1;
            fetchPlaces();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sync list visibility with the selected tab:
        onEndTabSelected(tabStrip.getTabIndex());
        // Interstitial Ad:
        InterstitialAd.load(getHostActivity(),
                getResources().getString(R.string.admob_interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        NearbyFragment.this.interstitialAd = interstitialAd;
                        // The ad is shown only once the stored ad count reaches 5, and the counter is reset
                        // to 0 first. Each load overwrites interstitialAd, even when the ad is not
                        // shown.
                        if (SessionPrefs.getCount() >= 5) {
                            SessionPrefs.setCount(0);
                            interstitialAd.show(getHostActivity());
                        }
                        Log.i("ContentValues", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.d("ContentValues", loadAdError.toString());
                        // The field is cleared on failure, so no earlier ad is kept.
                        NearbyFragment.this.interstitialAd = null;
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancel request data if paused:
        fetchData.cancelAll();
    }

    public final void fetchPlaces() {
        // The shared fetchData is reconfigured on every call, so its endpoint, action and params
        // always describe the latest request.
        fetchData.endpoint = "search.php";
        fetchData.action = "get_nearby";
        HashMap<String, String> params = new HashMap<>();
        // Example: page 2 in category 7 sends page=2 and section_id=7, along with the host
        // coordinates.
        params.put("page", String.valueOf(page));
        params.put("section_id", String.valueOf(category.getId()));
        try {
            // If the host activity is null, this line throws and the coordinates are left out; a
            // null latitude or longitude goes through String.valueOf(Object) and is sent as the
            // text null.
            params.put("latitude", String.valueOf(getHostActivity().latitude));
            params.put("longitude", String.valueOf(getHostActivity().longitude));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        fetchData.params = params;
        // Retry and background dimming are turned on for every request from this screen.
        fetchData.retryEnabled = true;
        fetchData.dimBackground = true;
        fetchData.fetchJson();
    }

    @Override
    public void onFetchResult(int requestType, int code, JSONObject response) {
        try {
            // Code 0 means success. Any other code shows the response's message.
            if (code == 0) {
                // Reset if required:
                if (page == 1) {
                    // Page 1 replaces the list, which also discards any placeholder row.
                    places.clear();
                } else if (places.size() - 1 > 0) {
                    // On a later page, the trailing null placeholder is removed first. Example: 20
                    // places plus the placeholder give size 21, so index 20 is removed and
                    // reported to the adapter.
                    places.remove(places.size() - 1);
                    placeAdapter.notifyItemRemoved(places.size());
                }
                JSONObject result = response.getJSONObject("result");
                // maxPage is refreshed from every successful page.
                maxPage = result.getInt("max_page");
                // start marks where the new page begins, for the range notification below.
                int start = places.size();
                places.addAll(ModelParser.parsePlaces(
                        getHostActivity(),
                        result.getJSONArray("result")
                ));
                // Check whether there are results:
                if (places.size() == 0) {
                    // An empty result still redraws the adapter and the map, and the map then
                    // centres on the host coordinates.
                    Toast.makeText(getHostActivity(), getResources().getString(R.string.nearby_empty), Toast.LENGTH_LONG).show();
                    placeAdapter.notifyDataSetChanged();
                    updateMapMarkers();
                } else {
                    if (page == 1) {
                        placeAdapter.notifyDataSetChanged();
                    } else {
                        // Example: with start 20 and 20 new places, rows 20 to 39 are reported as
                        // inserted.
                        placeAdapter.notifyItemRangeInserted(start, places.size() - start);
                    }
                    loading = false;
                    updateMapMarkers();
                }
            } else {
                // A failed later page drops its loading row and steps back, so the next scroll asks
                // for that page again.
                if (page > 1) {
                    // Removes the placeholder row that was added for the failed page.
                    places.remove(places.size() - 1);
                    placeAdapter.notifyItemRemoved(places.size());
                    // Example: a failed page 3 sets page back to 2, so the next advance asks for
                    // page 3 again.
                    page--;
                    loading = false;
                }
                // The toast shows the response's message field; if that field is missing, a
                // JSONException is raised and caught below.
                Toast.makeText(getHostActivity(), response.getString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // A malformed response is only printed, and the list keeps whatever changes were
            // already made to it.
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        // Does nothing on the last page. Otherwise it advances page and appends a null row, which
        // onFetchResult removes.
        if (page < maxPage) {
            // Example: with page 1 and maxPage 3, page becomes 2 and a null row is appended and
            // reported to the adapter.
            page++;
            places.add(null);
            placeAdapter.notifyItemInserted(places.size() - 1);
        }
    }

    @Override
    public void onRetry() {
        // Retry is turned back on and the current page is requested again.
        fetchData.retryEnabled = true;
        fetchPlaces();
    }

    public final void updateMapMarkers() {
        if (googleMap != null) {
            // All markers are cleared first, so each call redraws one marker for each place in the
            // list.
            googleMap.clear();
            for (int i = 0; i < places.size(); i++) {
                MarkerOptions options = new MarkerOptions();
                // Featured places get the yellow icon, and all others get the green one.
                options.icon = AppUtils.getBitmapDescriptor(
                        getHostActivity(),
                        places.get(i).isFeatured() ? R.drawable.ic_marker_yellow_48dp : R.drawable.ic_marker_green_48dp
                );
                options.title = places.get(i).getName();
                options.snippet = places.get(i).getAddress();
                options.position(new LatLng(
                        places.get(i).getLatitude(),
                        places.get(i).getLongitude()
                ));
                Marker marker = googleMap.addMarker(options);
                try {
                    // Attach the place id to the marker:
                    marker.delegate.setTag(new ObjectWrapper<>(places.get(i).getId()));
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
            if (places.size() == 0) {
                // With no places, the camera goes to the host activity's coordinates at zoom 17.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                        getHostActivity().latitude,
                        getHostActivity().longitude
                ), 17));
            } else {
                // Bounds of all places, with longitudes wrapping around the antimeridian:
                double south = Double.POSITIVE_INFINITY;
                double north = Double.NEGATIVE_INFINITY;
                // NaN marks that no longitude has been seen yet.
                double west = Double.NaN;
                double east = Double.NaN;
                for (int i = 0; i < places.size(); i++) {
                    LatLng point = new LatLng(
                            places.get(i).getLatitude(),
                            places.get(i).getLongitude()
                    );
                    double latitude = point.latitude;
                    south = Math.min(south, latitude);
                    north = Math.max(north, latitude);
                    double longitude = point.longitude;
                    if (Double.isNaN(west)) {
                        west = longitude;
                        east = west;
                    } else if (west <= east ? !(west <= longitude) || !(longitude <= east) : !(west <= longitude) && !(longitude <= east)) {
                        // The span grows on whichever side needs the shorter step. Example: with
                        // west 170, east 175 and a point at -178, the west side needs 348 and the
                        // east side needs 7, so east becomes -178 and the span now crosses the
                        // antimeridian.
                        if ((west - longitude + 360.0) % 360.0 < (longitude - east + 360.0) % 360.0) {
                            west = longitude;
                        } else {
                            east = longitude;
                        }
                    }
                }
                // This check holds because places is not empty here, so the first point has set
                // west.
                Preconditions.checkState("no included points", !Double.isNaN(west));
                LatLngBounds bounds = new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
                // Padding in pixels is kept between the bounds and the map edges.
                int padding = getResources().getDimensionPixelSize(R.dimen.default_spacing_x1_5);
                IObjectWrapper cameraUpdate;
                try {
                    Preconditions.checkNotNull(CameraUpdateFactory.delegate, "CameraUpdateFactory is not initialized");
                    // The bounds update is made directly through the factory's remote delegate,
                    // which must already be initialized.
                    cameraUpdate = CameraUpdateFactory.delegate.newLatLngBounds(bounds, padding);
                    Preconditions.checkNotNull(cameraUpdate);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    googleMap.delegate.moveCamera(cameraUpdate);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
        }
    }
}
