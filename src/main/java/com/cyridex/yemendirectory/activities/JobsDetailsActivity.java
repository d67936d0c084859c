/*
 * Shows one job posting fetched from the server by the id passed in the starting intent. onCreate
 * hides the main layout and wires the image carousel, the place list, the toolbar share action and
 * an auto-scroller. It then requests get_job_info from jobs.php, and FetchData reports back
 * through onFetchResult. A successful result fills the ads carousel and its indicator, parses the
 * job and calls populateJobDetails, which reveals the layout. The apply row and the share action
 * both read from job, so they show parsed data only after that fetch has completed; before then
 * they use the placeholder JobModel created in onCreate.
 */
package com.cyridex.yemendirectory.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;
import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.AdModel;
import com.cyridex.yemendirectory.models.JobModel;
import com.cyridex.yemendirectory.sync.FetchData;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdsAdapter;
import unnamed.AppUtils;
import unnamed.FetchResultListener;
import unnamed.AutoScroller;
import unnamed.HostActivity;
import unnamed.ImagesScrollListener;
import unnamed.JobsAutoScrollCallback;
import unnamed.IntentUtils;
import unnamed.ModelParser;
import unnamed.PlaceAdapter;
import unnamed.ToolbarActionListener;
import unnamed.ToolbarHelper;

public class JobsDetailsActivity extends HostActivity
        implements View.OnClickListener, FetchResultListener, ToolbarActionListener {

    /**
     * Starts as a blank JobModel and is replaced by the parsed one in onFetchResult; onClick and
     * onActionClick read whichever one is current.
     */
    public JobModel job;
    /**
     * Read from the job_id intent extra, defaulting to 0 when the extra is absent, and sent as the
     * id parameter of the fetch.
     */
    public int jobId;

    public View mainLayout;

    public TextView titleText, descriptionText, dateText, deadlineText, addressText;
    public RecyclerView imagesRecycler, placeRecycler;
    public PageIndicatorView imagesIndicator;
    public LinearLayout applyLayout;

    public AdsAdapter jobImagesAdapter;
    public ArrayList<AdModel> ads;

    public PlaceAdapter placesAdapter;
    public FetchData fetchData;
    public AutoScroller autoScroller;
    public ToolbarHelper actionBarHelper;

    public final void populateJobDetails() {
        mainLayout.setVisibility(View.VISIBLE);
        titleText.setText(job.getJob_title());
        descriptionText.setText(job.getJob_details());
        dateText.setText(job.getJob_date());
        deadlineText.setText(job.getJob_deadline());
        addressText.setText(job.getJob_city_name());
        // TextUtils.isEmpty treats null and the empty string alike, so a job without an apply URL
        // hides the apply row entirely.
        if (TextUtils.isEmpty(job.getJob_url())) {
            applyLayout.setVisibility(View.GONE);
        } else {
            applyLayout.setVisibility(View.VISIBLE);
        }
        // The place is appended rather than replaced, so each call adds one more entry to the
        // adapter's list.
        placesAdapter.places.add(job.getPlaceModel());
        placesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v == applyLayout) {
            AppUtils.openWebsite(this, job.getJob_url());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobs_details);
        jobId = getIntent().getIntExtra("job_id", 0);
        job = new JobModel();
        mainLayout = findViewById(R.id.activity_details_job_main_layout);
        titleText = findViewById(R.id.activity_details_job_title_text);
        descriptionText = findViewById(R.id.activity_details_job_description_text);
        dateText = findViewById(R.id.activity_job_date_text);
        deadlineText = findViewById(R.id.activity_deadline_job_date_text);
        addressText = findViewById(R.id.job_address_text);
        applyLayout = findViewById(R.id.apply_layout);
        imagesRecycler = findViewById(R.id.activity_details_job_images_recycler);
        placeRecycler = findViewById(R.id.activity_details_job_place_recycler);
        imagesIndicator = findViewById(R.id.activity_details_job_images_indicator);
        ads = new ArrayList<>();
        placesAdapter = new PlaceAdapter(this);
        jobImagesAdapter = new AdsAdapter(this);
        actionBarHelper = new ToolbarHelper(this);
        autoScroller = new AutoScroller();
        fetchData = new FetchData(this, findViewById(R.id.activity_details_job_frame));
        imagesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        imagesRecycler.setAdapter(jobImagesAdapter);
        // Snapping makes the horizontal image list come to rest on one image at a time, like a
        // pager.
        new PagerSnapHelper().attachToRecyclerView(imagesRecycler);
        applyLayout.setOnClickListener(this);
        placeRecycler.setAdapter(placesAdapter);
        // schedule the callback to run after 6 seconds
        autoScroller.callback = new JobsAutoScrollCallback(7, this);
        // Removing any pending run of the task before posting leaves only one scheduled run in the
        // handler queue.
        autoScroller.handler.removeCallbacks(autoScroller.task);
        autoScroller.handler.postDelayed(autoScroller.task, 6000L);
        // Kept hidden until populateJobDetails shows it, so no half-filled fields appear while the
        // request is pending.
        mainLayout.setVisibility(View.GONE);
        actionBarHelper.setTitle(R.string.app_name);
        actionBarHelper.init();
        actionBarHelper.addAction(this, R.drawable.ic_share, true);
        fetchData.endpoint = "jobs.php";
        fetchData.action = "get_job_info";
        fetchData.putParam("id", String.valueOf(jobId));
        fetchData.fetchJson();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onFetchResult(int id, int code, JSONObject body) {
        // Only code 0 is handled, and any other code leaves the layout hidden. A JSONException is
        // printed and also leaves the layout hidden, because populateJobDetails is the last step
        // of the try.
        if (code == 0) {
            try {
                JSONObject result = body.getJSONObject("result");
                // Clearing first makes a repeated result replace the ads rather than add to them.
                ads.clear();
                ads.addAll(ModelParser.parseAds(result.getJSONArray("ads")));
                job = ModelParser.parseJob(body.getJSONObject("result").getJSONObject("job_details"));
                jobImagesAdapter.ads = ads;
                jobImagesAdapter.notifyDataSetChanged();
                imagesIndicator.setCount(ads.size());
                imagesRecycler.addOnScrollListener(new ImagesScrollListener(this));
                populateJobDetails();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onActionClick() {
        // Builds a plain-text send intent with the title, description and URL formatted into the
        // offer_details_share string. The intent is shown through a chooser titled with the share
        // string.
        Intent intent = IntentUtils.create(Intent.ACTION_SEND, "text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, String.format(getResources().getString(R.string.offer_details_share), job.getJob_title(), job.getJob_description(), job.getJob_url()));
        startActivity(Intent.createChooser(intent, getResources().getString(R.string.share)));
    }
}
