/*
 * Lists the member's support tickets and opens new ones from a title and message box. One
 * FetchData serves both requests. Each call sets endpoint, action, requestType and params before
 * fetchJson, and onFetchResult tells the answers apart by requestType, LOAD_REQUEST or
 * ADD_REQUEST. The tickets list is shared with the adapter, so a load refills it in place and a
 * new ticket is inserted at the top.
 */
package com.cyridex.yemendirectory.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.SupportModel;
import com.cyridex.yemendirectory.sync.FetchData;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.FetchResultListener;
import unnamed.HostActivity;
import unnamed.InputValidator;
import unnamed.ModelParser;
import unnamed.SupportAdapter;
import unnamed.ToolbarHelper;

/**
 * The member's support tickets (support.php get_tickets), newest first; a ticket opens
 * DetailsSupportActivity. The box below the list opens a new ticket (add_ticket), which then
 * heads the list.
 */
public class SupportActivity extends HostActivity implements View.OnClickListener, FetchResultListener {
    /**
     * Request codes set as fetchData.requestType and compared in onFetchResult; they only need to
     * differ from each other.
     */
    public static final int LOAD_REQUEST = 1;
    public static final int ADD_REQUEST = 2;

    /**
     * Final, so the adapter built in onCreate always holds this same list; results change its
     * contents, never the reference.
     */
    public final ArrayList<SupportModel> tickets = new ArrayList<>();
    public SupportAdapter adapter;
    public RecyclerView ticketsRecycler;
    public EditText titleEdit, messageEdit;
    public TextView submitText;
    public ToolbarHelper toolbarHelper;
    public FetchData fetchData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);

        ticketsRecycler = findViewById(R.id.activity_support_tickets_recycler);
        titleEdit = findViewById(R.id.activity_support_title_edit);
        messageEdit = findViewById(R.id.activity_support_message_edit);
        submitText = findViewById(R.id.activity_support_submit_text);
        adapter = new SupportAdapter(this, tickets);
        toolbarHelper = new ToolbarHelper(this);
        fetchData = new FetchData(this, findViewById(R.id.activity_support_frame_layout));

        ticketsRecycler.setLayoutManager(new LinearLayoutManager(this));
        ticketsRecycler.setAdapter(adapter);
        submitText.setOnClickListener(this);

        toolbarHelper.setTitle(R.string.support_title);
        toolbarHelper.init();

        loadTickets();
    }

    public void loadTickets() {
        fetchData.endpoint = "support.php";
        fetchData.action = "get_tickets";
        fetchData.requestType = LOAD_REQUEST;
        // A fresh empty map replaces any params left from an add_ticket request, because fetchData
        // is reused.
        fetchData.params = new HashMap<>();
        fetchData.fetchJson();
    }

    @Override
    public void onClick(View v) {
        if (v == submitText) {
            // The title is checked before the message. The first empty field is handed to
            // AppUtils.showKeyboard, and nothing is sent.
            if (InputValidator.isEmpty(titleEdit)) {
                AppUtils.showKeyboard(this, titleEdit);
            } else if (InputValidator.isEmpty(messageEdit)) {
                AppUtils.showKeyboard(this, messageEdit);
            } else {
                fetchData.endpoint = "support.php";
                fetchData.action = "add_ticket";
                fetchData.requestType = ADD_REQUEST;
                HashMap<String, String> params = new HashMap<>();
                // Both fields are trimmed before sending.
                params.put("title", titleEdit.getText().toString().trim());
                params.put("message", messageEdit.getText().toString().trim());
                fetchData.params = params;
                // dimBackground is not reset afterwards, so a later loadTickets on this same
                // fetchData keeps it on.
                fetchData.dimBackground = true;
                fetchData.fetchJson();
            }
        }
    }

    @Override
    public void onFetchResult(int requestType, int status, JSONObject response) {
        try {
            // For either request type, any non-zero status shows the backend's message and changes
            // nothing else.
            if (status != 0) {
                Toast.makeText(this, response.getString("message"), Toast.LENGTH_LONG).show();
            } else if (requestType == LOAD_REQUEST) {
                tickets.clear();
                // Here result is an array of tickets, whereas the add_ticket result is a single
                // ticket object.
                tickets.addAll(ModelParser.parseTickets(response.getJSONArray("result")));
                adapter.notifyDataSetChanged();
                // An empty load adds the other view and shows the empty state in place of the
                // list.
                if (tickets.isEmpty()) {
                    fetchData.addOtherView();
                    fetchData.showEmptyState(R.drawable.img_empty, R.string.support_empty);
                }
            } else if (requestType == ADD_REQUEST) {
                // The empty state may still be showing from an empty load, so it is removed before
                // the first ticket is added.
                fetchData.removeOtherView();
                tickets.add(0, ModelParser.parseTicket(response.getJSONObject("result")));
                adapter.notifyItemInserted(0);
                // The fields are cleared only after success, so a failed send keeps the typed
                // text.
                titleEdit.setText("");
                messageEdit.setText("");
                Toast.makeText(this, response.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
