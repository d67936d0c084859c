/*
 * The activity loads one ticket by the id passed in the launching intent, binds its fields and
 * reply list once the answer arrives, and sends new replies typed into the bottom field. A single
 * fetcher carries both calls. Each call sets the endpoint, action and request type on it just
 * before fetchJson, so the code that comes back to onFetchResult chooses which branch parses the
 * response. The ticket field is the state both branches share: a load replaces it, and a reply
 * adds to its reply list.
 */
package com.cyridex.yemendirectory.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.SupportModel;
import com.cyridex.yemendirectory.sync.FetchData;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.FetchResultListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import unnamed.InputValidator;
import unnamed.ModelParser;
import unnamed.HostActivity;
import unnamed.ReplyAdapter;
import unnamed.ToolbarHelper;

/**
 * Shows one support ticket with its replies and a box for sending a new reply. Both fetches report
 * back to onFetchResult, which tells them apart by request code.
 */
public class DetailsSupportActivity extends HostActivity implements View.OnClickListener, FetchResultListener, TextWatcher {

    // Fetch.
    public final int loadRequest = 1;
    /**
     * These request codes are handed to the fetcher and returned in onFetchResult. They must stay
     * distinct, or a reply result would be parsed as a full ticket load.
     */
    public final int replyRequest = 2;

    // Items.
    public AppBarLayout headerAppBar;
    /**
     * Holds the reply draft. Its text sets the submit icon's opacity, and it is trimmed before
     * sending and cleared after a successful reply.
     */
    public EditText messageEdit;
    public ImageView picImage, submitImage;
    public TextView nameText, dateText, titleText, messageText;
    public RecyclerView repliesRecycler;
    public ReplyAdapter repliesAdapter;
    /**
     * Starts as an empty model that holds only the id from the intent, and is replaced by the
     * parsed ticket once the load succeeds.
     */
    public SupportModel ticket;

    // Helpers.
    public ToolbarHelper toolbarHelper;
    /**
     * Shared by the load and the reply, so every request must set requestType as well as endpoint
     * and action, or the result would be routed by whatever code the previous call left.
     */
    public FetchData fetcher;

    // Binders.

    public final void bindTicket(){

        // Update.
        headerAppBar.setExpanded(true, true, true);

        // Presets.
        nameText.setText(ticket.getName());
        dateText.setText(ticket.getDate());
        titleText.setText(ticket.getTitle());
        messageText.setText(ticket.getMessage());

        // Pic image.
        if (!ticket.getImageUrl().isEmpty()){

            // Load.
            RequestCreator request = Picasso.get().load(ticket.getImageUrl());
            // Picasso's centerCrop needs a target size, so resizeDimen comes first and sets both
            // sides to the x4 spacing dimension. The crop then fills that square, and fade
            // animates the image in.
            request.resizeDimen(R.dimen.default_spacing_x4, R.dimen.default_spacing_x4);
            request.centerCrop();
            request.fade();
            request.into(picImage);

        }

        // Replies adapter.
        repliesAdapter.replies = ticket.getRepliesArrayList();
        // bindTicket swaps the adapter's list reference, so a full data-set change is signalled
        // rather than item inserts.
        repliesAdapter.notifyDataSetChanged();

    }

    // Listeners.

    @Override
    public void onClick(View view) {

        // Only submitImage registers this listener in onCreate, and the check keeps any other view
        // from triggering a send.
        if (view == submitImage){

            // An empty draft sends nothing and opens the keyboard on the field instead.
            if (InputValidator.isEmpty(messageEdit))
                AppUtils.showKeyboard(this, messageEdit);
            else {

                fetcher.endpoint = "support.php";
                // Tagging the call as a reply makes onFetchResult append the answer instead of
                // rebuilding the whole ticket.
                fetcher.requestType = replyRequest;
                fetcher.action = "send_reply";

                // A fresh map is assigned as the fetcher's parameters, holding the ticket id and
                // the trimmed message.
                HashMap<String, String> params = new HashMap<>();
                params.put("ticket_id", String.valueOf(ticket.getId()));
                params.put("message", messageEdit.getText().toString().trim());
                fetcher.params = params;

                fetcher.dimBackground = true;
                fetcher.fetchJson();

            }

        }

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        // Empty text dims the icon to half opacity and any text restores full opacity. The icon
        // stays clickable either way, because onClick handles the empty case itself.
        submitImage.setAlpha(InputValidator.isEmpty(messageEdit) ? 0.5f : 1.0f);
    }

    @Override
    public final void onFetchResult(int requestCode, int responseType, JSONObject response) {
        // Only responseType 0 is acted on. Any other result leaves the ticket, the list and the
        // draft as they were.
        if (responseType == 0){

            try {

                if (requestCode == loadRequest){

                    ticket = ModelParser.parseTicket(response.getJSONObject("result"));
                    bindTicket();

                }
                else if (requestCode == replyRequest){

                    // Update.

                    if (ticket.getRepliesArrayList() == null)
                        ticket.setRepliesArrayList(new ArrayList<>());

                    // The null check just above guarantees a list exists, so the parsed result can
                    // be appended as the newest reply.
                    ticket.getRepliesArrayList().add(ModelParser.parseTicket(response.getJSONObject("result")));
                    repliesAdapter.notifyDataSetChanged();

                    // Targets the new last index: after the first reply the size is 1 and the
                    // scroll goes to position 0.
                    repliesRecycler.smoothScrollToPosition(ticket.getRepliesArrayList().size() - 1);

                    // Reset.
                    messageEdit.setText("");

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_support);

        // Ticket.
        ticket = new SupportModel();

        // Header appbar.
        headerAppBar = findViewById(R.id.activity_details_support_header_appbar);

        // New message edit.
        messageEdit = findViewById(R.id.activity_details_support_new_message_edit);

        // Pic image.
        picImage = findViewById(R.id.activity_details_support_pic_image);

        // Submit image.
        submitImage = findViewById(R.id.activity_details_support_new_submit_image);

        // Name.
        nameText = findViewById(R.id.activity_details_support_name_text);

        // Date.
        dateText = findViewById(R.id.activity_details_support_date_text);

        // Title.
        titleText = findViewById(R.id.activity_details_support_title_text);

        // Message.
        messageText = findViewById(R.id.activity_details_support_message_text);

        // Replies adapter.
        repliesAdapter = new ReplyAdapter();

        // Replies recycler.
        repliesRecycler = findViewById(R.id.activity_details_support_replies_recycler);

        // Helpers.

        // Toolbar helper.
        toolbarHelper = new ToolbarHelper(this);

        // Fetcher.
        fetcher = new FetchData(this, findViewById(R.id.activity_details_support_frame_layout));

        // Init.

        // Ticket.
        ticket.setId(getIntent().getIntExtra("ticket_id", 0));

        // Recycler views.
        repliesRecycler.setAdapter(repliesAdapter);

        // Listeners.
        messageEdit.addTextChangedListener(this);
        submitImage.setOnClickListener(this);

        // Toolbar.
        toolbarHelper.setTitle(R.string.profile_support);
        toolbarHelper.init();

        // Load.
        fetcher.endpoint = "support.php";
        // A missing ticket_id extra gives id 0, which is sent as it stands.
        fetcher.requestType = loadRequest;
        fetcher.action = "get_ticket_details";

        // The load adds a single parameter through putParam, while the reply path assigns a whole
        // new map.
        fetcher.putParam("ticket_id", String.valueOf(ticket.getId()));
        fetcher.fetchJson();

    }


}
