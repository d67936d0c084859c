/*
 * Shows one ad's details: the id and title come from the intent, the main layout is hidden, and
 * "get_ads_info" is fetched from "ads.php". onFetchResult parses the "result" object into ad, and
 * bindAd fills the description, a horizontal snapping image pager with a page indicator and a
 * caption for each image, and the linked place. An interstitial ad is loaded in onCreate and again
 * on each resume, and it is shown only when the SessionPrefs counter has reached five.
 */
package com.cyridex.yemendirectory.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.rd.PageIndicatorView;
import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.AdModel;
import com.cyridex.yemendirectory.sync.FetchData;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SessionPrefs;
import unnamed.ModelParser;
import unnamed.ImagesAdapter;
import unnamed.FetchResultListener;
import unnamed.PlaceAdapter;
import unnamed.HostActivity;
import unnamed.AdLoadCallback;
import unnamed.ToolbarHelper;

public class DetailsAdActivity extends HostActivity implements FetchResultListener {

    public String adTitle;

    /**
     * The "ads_id" extra defaults to 0 when it is missing, and that 0 is still sent as the request
     * id.
     */
    public int adId;
    public AdModel ad;

    public View mainLayout;
    public TextView descriptionText;
    public TextView imagesDescriptionText;
    public ImagesAdapter imagesAdapter;
    public PageIndicatorView imagesIndicator;
    public RecyclerView imagesRecycler;
    public RecyclerView placeRecycler;
    public PlaceAdapter placeAdapter;
    public ToolbarHelper toolbar;
    public FetchData fetchData;

    public InterstitialAd interstitialAd;
    public AdRequest adRequest;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_details_ad);

        adId = getIntent().getIntExtra("ads_id", 0);
        adTitle = getIntent().getStringExtra("ads_title");

        // Starts as an empty model and is replaced by the parsed reply in onFetchResult before
        // bindAd reads it.
        ad = new AdModel();
        mainLayout = findViewById(R.id.activity_details_ad_main_layout);
        imagesRecycler = findViewById(R.id.activity_details_ad_images_recycler);
        placeRecycler = findViewById(R.id.activity_details_ad_place_recycler);
        imagesDescriptionText = findViewById(R.id.activity_details_ad_images_description_text);
        descriptionText = findViewById(R.id.activity_details_ad_description_text);
        imagesIndicator = findViewById(R.id.activity_details_ad_images_indicator);

        imagesAdapter = new ImagesAdapter(this);
        placeAdapter = new PlaceAdapter(this);

        toolbar = new ToolbarHelper(this);
        fetchData = new FetchData(this, findViewById(R.id.activity_details_offer_frame));

        adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getResources().getString(R.string.admob_interstitial),
                adRequest, new AdLoadCallback(this));

        imagesRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imagesRecycler.setAdapter(imagesAdapter);

        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(imagesRecycler);

        placeRecycler.setAdapter(placeAdapter);

        // Hidden until bindAd has filled every view, so a failed or non-success reply leaves the
        // screen blank except for the toolbar.
        mainLayout.setVisibility(View.GONE);

        toolbar.setTitle(adTitle);
        toolbar.init();

        fetchData.endpoint = "ads.php";
        fetchData.action = "get_ads_info";
        fetchData.putParam("id", String.valueOf(adId));
        fetchData.fetchJson();

    }

    /**
     * Fills the views from ad. The first image's caption is shown at once, and the scroll listener
     * swaps the caption and indicator as pages change. bindAd runs only after a successful fetch.
     */
    public final void bindAd() {
        if (ad.getDescription() == null) {
            descriptionText.setVisibility(View.GONE);
        } else {
            descriptionText.setText(ad.getDescription());
        }

        if (ad.getImagesArrayList() != null && ad.getImagesArrayList().size() > 0) {
            String imagesDescription = ad.getImagesArrayList().get(0).getDescription();
            // An empty caption hides the caption view instead of showing a blank line.
            imagesDescriptionText.setVisibility(imagesDescription.isEmpty() ? View.GONE : View.VISIBLE);
            imagesDescriptionText.setText(imagesDescription);
        }

        imagesAdapter.images = ad.getImagesArrayList();
        imagesAdapter.notifyDataSetChanged();

        // A missing place or place id 0 hides the place list; otherwise the one place is added to
        // the adapter.
        if(ad.getPlaceModel() != null && ad.getPlaceModel().getId() != 0) {
            placeAdapter.places.add(ad.getPlaceModel());
            placeAdapter.notifyDataSetChanged();
        }
        else {
            placeRecycler.setVisibility(View.GONE);
        }

        imagesIndicator.setCount(ad.getImagesArrayList().size());
        imagesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The first visible position is the current page, since PagerSnapHelper keeps one
                // image in view; it picks both the indicator dot and the caption.
                int index = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                imagesIndicator.setSelection(index);

                if (ad.getImagesArrayList() != null && ad.getImagesArrayList().size() > 0) {
                    String imagesDescription = ad.getImagesArrayList().get(index).getDescription();
                    imagesDescriptionText.setVisibility(imagesDescription.isEmpty() ? View.GONE : View.VISIBLE);
                    imagesDescriptionText.setText(imagesDescription);
                }
            }
        });

        mainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFetchResult(int requestType, int type, JSONObject response) {
        // Only type 0 is parsed; any other reply is ignored, and the main layout stays hidden.
        if (type == 0) {
            try {
                Log.d("ads details",response+"");
                ad = ModelParser.parseAd(response.getJSONObject("result"));

                bindAd();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        InterstitialAd.load(this,getResources().getString(R.string.admob_interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        DetailsAdActivity.this.interstitialAd = interstitialAd;
                        // The ad is shown only when the stored counter is at least 5, and the
                        // counter is reset to 0 first. For example, a count of 5 shows the ad and
                        // leaves 0, while a count of 4 only keeps the loaded ad.
                        if(SessionPrefs.getCount()>=5){
                            SessionPrefs.setCount(0);
                            DetailsAdActivity.this.interstitialAd.show(DetailsAdActivity.this);
                        }
                        Log.i("ContentValues", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("ContentValues", loadAdError.toString());
                        // A failed load clears the field, so no older ad object is kept.
                        DetailsAdActivity.this.interstitialAd = null;
                    }
                });
    }

}
