/*
 * Displays one event loaded from the events endpoint, with its image, contact rows, a map pin and
 * the place it is linked to, and may show an interstitial ad depending on a shared counter.
 * onCreate finds the views, hides the content and starts the fetch. onFetchResult parses the reply
 * into event and calls bindEvent. bindEvent fills the views, hides rows with no data and asks the
 * map fragment for its map only for non-zero coordinates, so onMapReady runs after event is set.
 * The click handlers and the share text all read the same event field.
 */
package com.cyridex.yemendirectory.activities;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.EventModel;
import com.cyridex.yemendirectory.sync.FetchData;
import com.cyridex.yemendirectory.views.WorkaroundMapFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SessionPrefs;
import unnamed.AppUtils;
import unnamed.FetchResultListener;
import unnamed.HostActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import unnamed.InterstitialLoadCallback;
import unnamed.IntentUtils;
import unnamed.ModelParser;
import unnamed.PlaceAdapter;
import unnamed.SelectionDialog;
import unnamed.ToolbarHelper;

public class DetailsEventActivity extends HostActivity implements View.OnClickListener, FetchResultListener, OnMapReadyCallback, WorkaroundMapFragment.TouchListener {

    public View mainLayout, picLayout, phoneLayout, urlLayout, calendarLayout, shareLayout, phoneDivider;
    public NestedScrollView nestedScroll;
    public CardView mapCard;
    public ImageView picImage;
    public TextView titleText, descriptionText, phoneText, timeText, addressText;
    public RecyclerView placeRecycler;
    public WorkaroundMapFragment mapFragment;

    public FetchData fetchData;
    public ToolbarHelper titleBar;

    public PlaceAdapter placeAdapter;

    /**
     * Read from the "event_id" extra, falling back to a fixed default when the extra is absent. It
     * is sent as the "id" parameter.
     */
    public int eventId;
    /**
     * Stays an empty EventModel until a successful reply replaces it. The click handlers read from
     * it, so before that they act on the unfilled model.
     */
    public EventModel event;

    /**
     * Holds the interstitial last loaded by onResume's callback, or null after a failed load.
     */
    public InterstitialAd mInterstitialAd;
    public AdRequest adRequest;


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // apply the map's UI setting
        UiSettings uiSettings = googleMap.getUiSettings();
        // A RemoteException from the settings delegate is rethrown as the unchecked
        // RuntimeRemoteException, because onMapReady cannot declare checked exceptions.
        try {
            uiSettings.delegate.applyUiSetting();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        MarkerOptions marker = new MarkerOptions();
        marker.icon = AppUtils.getBitmapDescriptor(this, R.drawable.ic_marker_green);
        marker.position(new LatLng(event.getLatitude(), event.getLongitude()));
        googleMap.addMarker(marker);
        // The marker and the camera use the same coordinates, so the pin sits at the centre at
        // zoom 16.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(event.getLatitude(), event.getLongitude()), 16));
    }

    @Override
    public void onResume() {
        super.onResume();


        // This runs on every resume and reuses the adRequest built in onCreate, so each return to
        // the screen loads a fresh interstitial.
        InterstitialAd.load(this, getResources().getString(R.string.admob_interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                        // show the ad once the counter reaches 5, then reset it

                        if (SessionPrefs.getCount() >= 5) {
                            SessionPrefs.setCount(0);
                            mInterstitialAd.show(DetailsEventActivity.this);
                        }
                        Log.i(TAG, "onAdLoaded");


                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        // Null marks that no loaded ad is available.
                        mInterstitialAd = null;
                    }
                });


    }
    /**
     * Fills the views from event and hides the parts with no data. It is called only after a
     * successful parse. It calls isEmpty on the image URL, so that URL is expected to be non-null.
     */
    public void bindEvent() {
        if (!event.getImageUrl().isEmpty()) {
            RequestCreator request = Picasso.get().load(event.getImageUrl());
            request.apply();
            // Scales the image to the screen width by 200dp, and centerInside keeps its aspect
            // ratio inside that box. With an empty URL no request is made, and the image view
            // keeps what the layout gives it.
            request.data.resize(AppUtils.getScreenWidth(), AppUtils.dpToPx(200));
            request.centerInside();
            request.into(picImage);
        }

        titleText.setText(event.getTitle());
        descriptionText.setText(event.getDetails());
        phoneText.setText(event.getPhone());
        timeText.setText(event.getTime());
        // Puts the city in brackets before the address: city "C" and address "A" give "[C] A".
        addressText.setText(String.format("[%s] %s", event.getCity(), event.getAddress()));

        // A null, empty or "0" phone hides both the phone row and its divider, so no empty row or
        // stray line is left.
        if (event.getPhone() == null || event.getPhone().isEmpty() || event.getPhone().contentEquals("0")) {
            phoneLayout.setVisibility(View.GONE);
            phoneDivider.setVisibility(View.GONE);
        }

        // Without a URL the website row is GONE, so it cannot be clicked and onClick never opens
        // an empty address.
        if (event.getUrl() == null || event.getUrl().isEmpty()) {
            urlLayout.setVisibility(View.GONE);
        }

        // bind place
        placeAdapter.places.add(event.getPlaceModel());
        // The event's single place is appended to the adapter's list before refresh redraws it.
        placeAdapter.refresh();

        // Only the exact pair 0,0 counts as no location, so latitude 0 with longitude 44 still
        // shows the map. For real coordinates, getMapAsync later calls onMapReady with the map.
        if (event.getLatitude() == 0 && event.getLongitude() == 0)
            mapCard.setVisibility(View.GONE);
        else
            mapFragment.getMapAsync(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_event);

        eventId = getIntent().getIntExtra("event_id", 1102);
        event = new EventModel();

        // find views
        mainLayout = findViewById(R.id.activity_details_event_main_layout);
        picLayout = findViewById(R.id.activity_details_event_pic_layout);
        phoneLayout = findViewById(R.id.activity_details_event_phone_layout);
        urlLayout = findViewById(R.id.activity_details_event_url_layout);
        calendarLayout = findViewById(R.id.activity_details_event_calender_layout);
        shareLayout = findViewById(R.id.activity_details_event_share_layout);
        phoneDivider = findViewById(R.id.activity_details_event_phone_divider_layout);
        nestedScroll = findViewById(R.id.activity_details_event_nested);
        mapCard = findViewById(R.id.activity_details_event_map_card);
        picImage = findViewById(R.id.activity_details_event_pic_image);
        titleText = findViewById(R.id.activity_details_event_title_text);
        descriptionText = findViewById(R.id.activity_details_event_description_text);
        phoneText = findViewById(R.id.activity_details_event_phone_text);
        timeText = findViewById(R.id.activity_details_event_time_text);
        addressText = findViewById(R.id.activity_details_event_address_text);
        placeRecycler = findViewById(R.id.activity_details_event_place_recycler);
        // The map fragment comes from the layout, so it is looked up by id. It is cast to
        // WorkaroundMapFragment to reach its touchListener.
        mapFragment = (WorkaroundMapFragment) getSupportFragmentManager().findFragmentById(R.id.activity_details_event_map_fragment);

        placeAdapter = new PlaceAdapter(this);

        titleBar = new ToolbarHelper(this);
        fetchData = new FetchData(this, findViewById(R.id.activity_details_event_frame));
        adRequest = new AdRequest.Builder().build();
        // Also loads an interstitial at creation with InterstitialLoadCallback. onResume, which
        // follows onCreate, starts another load with its own callback.
        InterstitialAd.load(this, getResources().getString(R.string.admob_interstitial), adRequest, new InterstitialLoadCallback(this));

        // set listeners
        mainLayout.setVisibility(View.GONE);
        picLayout.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        urlLayout.setOnClickListener(this);
        calendarLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);

        // Lets the map fragment report touches to onTouch, so the scroll view can leave the
        // gesture to the map.
        mapFragment.touchListener = this;

        // setup recycler
        placeRecycler.setAdapter(placeAdapter);

        // The title is the fixed events title, not the event's own title.
        titleBar.setTitle(R.string.events_title);
        titleBar.init();

        // fetch data
        fetchData.endpoint = "events.php";
        // onFetchResult ignores requestId, so every reply is treated as the event info.
        fetchData.action = "get_event_info";
        fetchData.putParam("id", String.valueOf(eventId));
        fetchData.fetchJson();
    }

    @Override
    public void onFetchResult(int requestId, int status, JSONObject json) {
        try {
            // Status 0 parses "result" and reveals the content. Any other status shows the
            // server's "message" as a long toast, and the content stays hidden.
            if (status == 0) {
                event = ModelParser.parseEvent(json.getJSONObject("result"));
                bindEvent();

                mainLayout.setVisibility(View.VISIBLE);
            } else
                Toast.makeText(this, json.getString("message"), Toast.LENGTH_LONG).show();
        } catch (JSONException ex) {
            // A missing key only logs the trace, and the content stays hidden.
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == picLayout) {
            // Passes the image URL, not the image itself, to the full-screen viewer.
            Intent imageIntent = new Intent(this, ImageViewerActivity.class);
            imageIntent.putExtra("image", event.getImageUrl());
            startActivity(imageIntent);
        } else if (view == phoneLayout)
            SelectionDialog.newInstance(0, 0, "type_phone", event.getPhone()).show(getSupportFragmentManager(), "");
        else if (view == urlLayout)
            AppUtils.openWebsite(this, event.getUrl());
        else if (view == calendarLayout) {
            try {
                // Locale.ENGLISH keeps digits and separators fixed whatever the device locale. The
                // formatted time must follow yyyy/MM/dd HH:mm, or parse throws and no calendar
                // screen opens.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH);
                Intent intent = new Intent(Intent.ACTION_EDIT);
                intent.setType("vnd.android.cursor.item/event");
                intent.putExtra("title", event.getTitle());
                // Begin and end are parsed from the same string, so the calendar entry starts and
                // ends at the same moment.
                intent.putExtra("beginTime", dateFormat.parse(event.getTimeFormatted()).getTime());
                intent.putExtra("endTime", dateFormat.parse(event.getTimeFormatted()).getTime());
                intent.putExtra("allDay", false);
                startActivity(intent);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else if (view == shareLayout) {
            Intent intent = IntentUtils.create(Intent.ACTION_SEND, "text/plain");
            // The share text is the event_details_share string formatted with title, details,
            // address and share URL, in that order.
            intent.putExtra(Intent.EXTRA_TEXT, String.format(getResources().getString(R.string.event_details_share), event.getTitle(), event.getDetails(), event.getAddress(), event.getShareUrl()));
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.share)));
        }
    }


    @Override
    public void onTouch() {
        // Stops the nested scroll view from intercepting the current touch sequence, so a vertical
        // drag on the map moves the map instead of the page.
        nestedScroll.requestDisallowInterceptTouchEvent(true);
    }
}
