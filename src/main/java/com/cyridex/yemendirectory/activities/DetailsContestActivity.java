/*
 * Shows one contest question fetched from the server and lets a signed-in user send an answer to
 * it. onCreate hides the content and sends the info request. onFetchResult tells the two replies
 * apart by requestId. An info reply is parsed into ad and passed to bindAd, which fills the text
 * and the image pager. The same fetchData object is reused for the answer: onClick rewrites its
 * endpoint, request type, action and params before fetching again.
 */
package com.cyridex.yemendirectory.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;
import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.AdModel;
import com.cyridex.yemendirectory.sync.FetchData;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SessionPrefs;
import unnamed.FetchResultListener;
import unnamed.HostActivity;
import unnamed.ImagesAdapter;
import unnamed.InputValidator;
import unnamed.AppUtils;
import unnamed.MessageDialog;
import unnamed.ModelParser;
import unnamed.ToolbarHelper;

public class DetailsContestActivity extends HostActivity implements FetchResultListener, View.OnClickListener, TextWatcher {

    public ToolbarHelper titleBar;
    public View mainLayout;
    public RecyclerView imagesRecycler;
    public TextView imagesDescriptionText;
    public TextView descriptionText;
    public TextView answerSubmitText;
    public EditText answerEdit;
    public PageIndicatorView imagesIndicator;

    public FetchData fetchData;
    public ImagesAdapter imageAdapter;

    /**
     * Starts as an empty AdModel and is replaced only by a successful info reply, so bindAd must
     * not run before that.
     */
    public AdModel ad;
    /**
     * Comes from the "ads_id" extra, or 0 if it is absent. It is sent as "id" when loading and as
     * "question_id" when answering.
     */
    public int questionId;
    public String adTitle;

    /**
     * Request codes put in fetchData.requestType and compared with requestId in onFetchResult, so
     * the two values must stay distinct.
     */
    public final int getInfoRequest = 1, sendAnswerRequest = 2;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_contest);

        questionId = getIntent().getIntExtra("ads_id", 0);
        adTitle = getIntent().getStringExtra("ads_title");
        ad = new AdModel();

        // inits
        mainLayout = findViewById(R.id.activity_details_contest_main_layout);
        imagesRecycler = findViewById(R.id.activity_details_contest_images_recycler);
        imagesDescriptionText = findViewById(R.id.activity_details_contest_images_description_text);
        descriptionText = findViewById(R.id.activity_details_contest_description_text);
        answerSubmitText = findViewById(R.id.activity_details_contest_answer_submit_text);
        answerEdit = findViewById(R.id.activity_details_contest_answer_edit);
        imagesIndicator = findViewById(R.id.activity_details_contest_images_indicator);

        imageAdapter = new ImagesAdapter(this);

        titleBar = new ToolbarHelper(this);
        fetchData = new FetchData(this, findViewById(R.id.activity_details_offer_frame));

        // setup recyclers
        imagesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        imagesRecycler.setAdapter(imageAdapter);

        // Makes each swipe settle on one whole image, so the first visible position stays equal to
        // the page on screen.
        new PagerSnapHelper().attachToRecyclerView(imagesRecycler);

        answerEdit.addTextChangedListener(this);

        // set listeners
        answerSubmitText.setOnClickListener(this);

        // The content stays hidden until a successful info reply, and a failed reply never reveals
        // it.
        mainLayout.setVisibility(View.GONE);

        titleBar.setTitle(adTitle);
        titleBar.init();

        fetchData.endpoint = "ads.php";
        fetchData.requestType = getInfoRequest;
        fetchData.action = "get_ads_info";
        fetchData.putParam("id", String.valueOf(questionId));
        fetchData.fetchJson();
    }

    /**
     * Fills the views from ad. It reads the first image's description at once, so the parsed ad is
     * expected to carry at least one image. A null description hides the description view instead
     * of showing it.
     */
    public void bindAd() {
        if (ad.getDescription() == null)
            descriptionText.setVisibility(View.GONE);
        else
            descriptionText.setText(ad.getDescription());

        String imagesDescription = ad.getImagesArrayList().get(0).getDescription();
        // An empty caption makes the caption view GONE, so it takes no space.
        imagesDescriptionText.setVisibility(imagesDescription.isEmpty() ? View.GONE : View.VISIBLE);
        imagesDescriptionText.setText(imagesDescription);

        imageAdapter.images = ad.getImagesArrayList();
        imageAdapter.refresh();

        imagesIndicator.setCount(ad.getImagesArrayList().size());

        // change description and indicator on images scroll
        imagesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // findFirstVisibleItemPosition counts partly visible items. While swiping from
                // page 0 to page 1, the position stays 0 until page 0 has fully left the screen,
                // and then the indicator and caption switch together.
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                imagesIndicator.setSelection(position);

                String description = ad.getImagesArrayList().get(position).getDescription();
                imagesDescriptionText.setVisibility(description.isEmpty() ? View.GONE : View.VISIBLE);
                imagesDescriptionText.setText(description);
            }
        });
    }

    @Override
    public void onFetchResult(int requestId, int status, JSONObject json) {
        try {
            if (requestId == getInfoRequest) {
                // Status 0 means success. Any other status on this request leaves the content
                // hidden and shows no message.
                if (status == 0) {
                    ad = ModelParser.parseAd(json.getJSONObject("result"));
                    bindAd();

                    mainLayout.setVisibility(View.VISIBLE);
                }
            } else if (requestId == sendAnswerRequest) {
                // On success the server's "message" appears in a dialog titled with the added
                // string. On any other status the same field is shown as a long toast.
                if (status == 0)
                    MessageDialog.newInstance(getResources().getString(R.string.added), json.getString("message"), true).show(getSupportFragmentManager(), "");
                else
                    Toast.makeText(this, json.getString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException ex) {
            // A missing "result" or "message" key only logs the stack trace, and no view is
            // changed.
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == answerSubmitText) {
            // The checks run in order: empty answer, then signed in, then a stored name and phone.
            // The first check that fails shows its prompt, and nothing is sent.
            if (InputValidator.isEmpty(answerEdit))
                AppUtils.showInputError(this, answerEdit, R.string.contest_answer_warning);
            else if (!SessionPrefs.isLoggedIn())
                AppUtils.showFirstDialog(this);
            else if (SessionPrefs.getUserName().isEmpty() || SessionPrefs.getUserPhone().isEmpty())
                AppUtils.showSecondDialog(this);
            else {
                fetchData.endpoint = "ads.php";
                fetchData.requestType = sendAnswerRequest;
                fetchData.action = "send_answer";
                // replaces the request parameters with the answer ones
                HashMap<String, String> params = new HashMap<>();
                // The new map drops the "id" put in onCreate, so the answer request carries only
                // question_id and answer.
                params.put("question_id", String.valueOf(questionId));
                params.put("answer", answerEdit.getText().toString());
                fetchData.params = params;
                fetchData.fetchJson();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This only changes opacity: 1.0 with any text and 0.5 when empty. The submit text stays
        // clickable either way, and onClick repeats the empty check.
        if (answerEdit.getText().toString().length() > 0)
            answerSubmitText.setAlpha(1.0f);
        else
            answerSubmitText.setAlpha(0.5f);
    }
}
