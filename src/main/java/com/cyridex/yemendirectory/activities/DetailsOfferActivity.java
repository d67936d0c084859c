/*
 * Loads one offer by id from the places_offers endpoint and shows its title, description, date, an
 * image pager with a page indicator and the place it is linked to. onCreate hides the content,
 * wires the two lists and starts the fetch. onFetchResult parses the reply into offer, and
 * bindOffer reveals and fills the content. Interstitials load in onCreate and again on each
 * onResume, where the shared counter decides whether the loaded ad is shown.
 */
package com.cyridex.yemendirectory.activities;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.rd.PageIndicatorView;
import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.OfferModel;
import com.cyridex.yemendirectory.sync.FetchData;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SessionPrefs;
import unnamed.FetchResultListener;
import unnamed.HostActivity;
import unnamed.IntentUtils;
import unnamed.ModelParser;
import unnamed.ImagesAdapter;
import unnamed.AdLoadCallback;
import unnamed.PlaceAdapter;
import unnamed.ToolbarActionListener;
import unnamed.ToolbarHelper;

/**
 * Shows one offer with swipeable images and its place. The share button in the title bar is served
 * by onActionClick.
 */
public class DetailsOfferActivity extends HostActivity implements View.OnClickListener, FetchResultListener, ToolbarActionListener {

    public View mainLayout;
    public RecyclerView imagesRecycler, placeRecycler;
    public PageIndicatorView imagesIndicator;
    public TextView titleText, descriptionText, dateText;

    public FetchData fetchData;
    public ToolbarHelper titleBar;

    public ImagesAdapter imageAdapter;
    public PlaceAdapter placeAdapter;
    /**
     * Stays an empty OfferModel until a successful reply. The share action formats from it, so
     * sharing before then uses the unfilled model.
     */
    public OfferModel offer;
    /**
     * Read from the "offer_id" extra, or 0 if it is absent, and sent as the "id" parameter.
     */
    public int offerId;
    public InterstitialAd mInterstitialAd;
    public AdRequest adRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_offer);

        offerId = getIntent().getIntExtra("offer_id", 0);
        offer = new OfferModel();

        // find view
        mainLayout = findViewById(R.id.activity_details_offer_main_layout);
        titleText = findViewById(R.id.activity_details_offer_title_text);
        descriptionText = findViewById(R.id.activity_details_offer_description_text);
        dateText = findViewById(R.id.activity_details_offer_date_text);
        imagesRecycler = findViewById(R.id.activity_details_offer_images_recycler);
        placeRecycler = findViewById(R.id.activity_details_offer_place_recycler);
        imagesIndicator = findViewById(R.id.activity_details_offer_images_indicator);

        imageAdapter = new ImagesAdapter(this);
        placeAdapter = new PlaceAdapter(this);

        titleBar = new ToolbarHelper(this);
        fetchData = new FetchData(this, findViewById(R.id.activity_details_offer_frame));
        adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getResources().getString(R.string.admob_interstitial), adRequest, new AdLoadCallback(this));

        // setup recyclers
        imagesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        imagesRecycler.setAdapter(imageAdapter);

        // Each swipe settles on one full image, so the first visible position matches the page on
        // screen.
        new PagerSnapHelper().attachToRecyclerView(imagesRecycler);

        placeRecycler.setAdapter(placeAdapter);

        // Hidden until bindOffer runs, so a failed reply leaves it hidden.
        mainLayout.setVisibility(View.GONE);

        titleBar.setTitle(R.string.offers_title);
        titleBar.init();
        // This activity is passed as the ToolbarActionListener, and its onActionClick builds the share text.
        titleBar.addAction(this, R.drawable.ic_share, true);
        fetchData.endpoint = "places_offers.php";
        fetchData.action = "get_offer_info";
        fetchData.putParam("id", String.valueOf(offerId));
        fetchData.fetchJson();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new AdRequest is built on each resume before loading, replacing the one made in
        // onCreate.
        adRequest = new AdRequest.Builder().build();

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
                            mInterstitialAd.show(DetailsOfferActivity.this);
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
    @Override
    public void onFetchResult(int requestId, int status, JSONObject json) {
        try {
            // Status 0 parses "result" and binds it. Any other status shows the server's "message"
            // as a long toast.
            if (status == 0) {
                offer = ModelParser.parseOffer(json.getJSONObject("result"));
                bindOffer();
            } else
                Toast.makeText(this, json.getString("message"), Toast.LENGTH_LONG).show();
        } catch (JSONException ex) {
            // A missing key only logs the trace, and the content stays hidden because bindOffer is
            // never reached.
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
    }

    public void bindOffer() {
        // Visibility is set here rather than in onFetchResult, so every call to bindOffer also
        // reveals the content.
        mainLayout.setVisibility(View.VISIBLE);

        titleText.setText(offer.getTitle());
        descriptionText.setText(offer.getDescription());
        dateText.setText(offer.getDate());

        // The indicator count below is taken from the same list, so pages and dots match.
        imageAdapter.images = offer.getImagesArrayList(); // set images
        imageAdapter.refresh();

        // The place is appended, so the adapter's list gains one place on each bind.
        placeAdapter.places.add(offer.getPlaceModel()); // set place
        placeAdapter.refresh();

        imagesIndicator.setCount(offer.getImagesArrayList().size());

        // change indicator on images scroll
        imagesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only the indicator follows the scroll here. It changes once the previous image
                // has fully left the screen, because a partly visible item still counts as first
                // visible.
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                imagesIndicator.setSelection(position);
            }
        });
    }

    @Override
    public void onActionClick() {
        // The share text is offer_details_share formatted with title, description and share URL,
        // in that order, and is offered through a chooser titled with the share string.
        Intent intent = IntentUtils.create(Intent.ACTION_SEND, "text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, String.format(getResources().getString(R.string.offer_details_share), offer.getTitle(), offer.getDescription(), offer.getShareUrl()));
        startActivity(Intent.createChooser(intent, getResources().getString(R.string.share)));
    }
}
