/*
 * Runs the About screen, which has four parts: a version line, a list of about entries from the
 * server, a contact form that builds an email share intent, and social icons that open web pages.
 * onCreate wires the views and sets this activity as the listener for text changes and clicks. On
 * every resume, onResume replays the cached response stored under database key 4 through
 * onFetchResult, then asks FetchData for fresh data from about.php with action get_all.
 * onFetchResult, implemented here as a FetchResultListener, caches each successful response and
 * rebuilds aboutItems in place before notifying the adapter. The form's submit button dims until
 * the fields look complete.
 */
package com.cyridex.yemendirectory.activities;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ShareCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.AboutModel;
import com.cyridex.yemendirectory.models.LocalDBModel;
import com.cyridex.yemendirectory.singletons.RoomDB;
import com.cyridex.yemendirectory.sync.FetchData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AboutAdapter;
import unnamed.AppUtils;
import unnamed.FetchResultListener;
import unnamed.ListsDao;
import unnamed.HostActivity;
import unnamed.InputValidator;
import unnamed.ModelParser;
import unnamed.ToolbarHelper;

public class AboutActivity extends HostActivity implements View.OnClickListener, FetchResultListener, TextWatcher {
    /**
     * Local Room store; key 4 holds the raw JSON of the last about response as a string.
     */
    public ListsDao database;
    public View submitLayout;
    public TextView versionText;
    public EditText nameEdit;
    public EditText phoneEdit;
    public EditText messageEdit;
    public ImageView facebookImage;
    public ImageView twitterImage;
    public ImageView instagramImage;
    public ImageView telegramImage;
    public ImageView youtubeImage;

    public FetchData fetcher;
    public RecyclerView listView;
    public AboutAdapter adapter;
    /**
     * The same list object is handed to the adapter. It is only cleared and refilled, never
     * reassigned, so notifyDataSetChanged reflects the new contents.
     */
    public ArrayList<AboutModel> aboutItems;
    public ToolbarHelper toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        database = RoomDB.getInstance(this).getListsDao();
        aboutItems = new ArrayList<>();
        submitLayout = findViewById(R.id.activity_about_form_submit_layout);
        versionText = findViewById(R.id.activity_about_version_text);
        nameEdit = findViewById(R.id.activity_about_form_name_edit);
        phoneEdit = findViewById(R.id.activity_about_form_phone_edit);
        messageEdit = findViewById(R.id.activity_about_form_message_edit);
        facebookImage = findViewById(R.id.activity_about_social_facebook_image);
        twitterImage = findViewById(R.id.activity_about_social_twitter_image);
        instagramImage = findViewById(R.id.activity_about_social_instagram_image);
        telegramImage = findViewById(R.id.activity_about_social_telegram_image);
        youtubeImage = findViewById(R.id.activity_about_social_youtube_image);
        listView = findViewById(R.id.activity_about_list_recycler);
        adapter = new AboutAdapter(this, aboutItems);
        toolbar = new ToolbarHelper(this);

        fetcher = new FetchData(this, findViewById(R.id.activity_about_frame));

        // The version number is a literal in this call, not read from the package.
        versionText.setText(String.format(getResources().getString(R.string.version), "4.2.26"));
        // The list stays hidden until onFetchResult fills it.
        listView.setVisibility(View.GONE);
        listView.setNestedScrollingEnabled(false);
        listView.setAdapter(adapter);

        nameEdit.addTextChangedListener(this);
        phoneEdit.addTextChangedListener(this);
        messageEdit.addTextChangedListener(this);

        submitLayout.setOnClickListener(this);
        facebookImage.setOnClickListener(this);
        twitterImage.setOnClickListener(this);
        instagramImage.setOnClickListener(this);
        telegramImage.setOnClickListener(this);
        youtubeImage.setOnClickListener(this);

        toolbar.setBackEnabled(true);
        toolbar.setTitle(R.string.about_title);
        toolbar.init();
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            // The cached string goes through the same path as a live response. If it is malformed,
            // the JSONException jumps to the catch, and loadAboutData is skipped for that resume.
            if (database.getData(4) != null) {
                // The cache passes through onFetchResult with status 0, so it is written back to the
                // database.
                onFetchResult(0, 0,
                        new JSONObject(database.getData(4)));
            }

            // A network fetch runs on every resume, even when cached data was just shown.
            loadAboutData();
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Of the two dimBackground assignments, the second one takes effect. Example: with no cache,
     * aboutItems is empty, so dimBackground is false and showLoading is true. After a cache replay
     * the list holds at least the two fixed entries, so the result is dimmed with no loading
     * indicator.
     */
    public final void loadAboutData() {
        fetcher.endpoint = "about.php";
        fetcher.action = "get_all";
        fetcher.dimBackground = true;
        fetcher.dimBackground = aboutItems.size() > 0;
        fetcher.showLoading = aboutItems.size() == 0;
        fetcher.retryEnabled = true;
        fetcher.fetchJson();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The button is only faded here, not disabled, so onClick checks the fields again.
        // Example: an 8-character phone dims the button, and 9 characters can restore it if the
        // other fields are filled.
        if (InputValidator.isEmpty(nameEdit) ||
                InputValidator.isEmpty(phoneEdit) ||
                phoneEdit.getText().toString().length() < 9 ||
                InputValidator.isEmpty(messageEdit)
        ) {
            submitLayout.setAlpha(0.5F);
        } else {
            submitLayout.setAlpha(1.0F);
        }
    }

    @Override
    public void onClick(View view) {
        // Fields are checked in the order name, phone, message, and only the first failing field
        // shows its error.
        if (view == submitLayout) {
            if (InputValidator.isEmpty(nameEdit)) {
                AppUtils.showInputError(this, nameEdit, R.string.about_form_name_warning);
            } else if (InputValidator.isEmpty(phoneEdit) || phoneEdit.getText().toString().length() < 9) {
                AppUtils.showInputError(this, phoneEdit, R.string.about_form_phone_warning);
            } else if (InputValidator.isEmpty(messageEdit)) {
                AppUtils.showInputError(this, messageEdit, R.string.about_form_message_warning);
            } else {
                Intent emailIntent = new Intent().setAction(Intent.ACTION_SEND);
                // The calling package and, below, the calling activity are stored under both the
                // androidx and the support-library extra keys.
                emailIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", getPackageName());
                emailIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", getPackageName());
                emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                // Unwrap the context chain to find the hosting activity
                Context context = this;
                Activity sourceActivity;
                // An Activity is itself a ContextWrapper, so for this activity the loop stops on
                // its first pass with sourceActivity set to this.
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        sourceActivity = null;
                        break;
                    }
                    if (context instanceof Activity) {
                        sourceActivity = (Activity) context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }

                if (sourceActivity != null) {
                    ComponentName componentName = sourceActivity.getComponentName();
                    emailIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                    emailIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                }
                emailIntent.setType("message/rfc822");
                ArrayList<String> lstDest = new ArrayList<>();
                lstDest.add("info@listing.example");
                emailIntent.putExtra(Intent.EXTRA_TEXT, (CharSequence) String.format(
                        getResources().getString(R.string.about_form_body),
                        nameEdit.getText().toString().trim(),
                        phoneEdit.getText().toString().trim(),
                        messageEdit.getText().toString().trim()
                ));

                // On this new intent EXTRA_EMAIL has not been set yet. So currentDestArray is
                // null, currentLen is 0, and newDestArray holds just the one address.
                String[] currentDestArray = emailIntent.getStringArrayExtra(Intent.EXTRA_EMAIL);
                int currentLen = (currentDestArray != null) ? currentDestArray.length : 0;
                String[] newDestArray = new String[lstDest.size() + currentLen];
                // toArray fills the exactly sized array from index 0. Any existing recipients
                // would be copied after the new ones.
                lstDest.toArray(newDestArray);

                if (currentDestArray != null) {
                    System.arraycopy(currentDestArray, 0, newDestArray, lstDest.size(), currentLen);
                }

                emailIntent.putExtra(Intent.EXTRA_EMAIL, newDestArray);
                emailIntent.setAction(Intent.ACTION_SEND);
                // EXTRA_STREAM is removed before migrateExtraStreamToClipData, so no attachment is carried.
                emailIntent.removeExtra(Intent.EXTRA_STREAM);
                ShareCompat.migrateExtraStreamToClipData(emailIntent);

                // The chooser is shown with an empty title.
                startActivity(Intent.createChooser(emailIntent, ""));
            }
        } else {
            // Only the six views registered in onCreate use this listener, so a click that is not
            // the submit button comes from one of the five icons, and the intent gets a URI.
            Intent intent = new Intent(Intent.ACTION_VIEW);

            if (view == facebookImage) {
                intent.setData(Uri.parse("https://www.facebook.com/example.page"));
            } else if (view == twitterImage) {
                intent.setData(Uri.parse("https://www.twitter.com/example_page"));
            } else if (view == instagramImage) {
                intent.setData(Uri.parse("https://www.instagram.com/example.page"));
            } else if (view == telegramImage) {
                intent.setData(Uri.parse("https://t.me/example_page"));
            } else if (view == youtubeImage) {
                intent.setData(Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));
            }

            startActivity(intent);
        }
    }

    @Override
    public final void onFetchResult(int callbackCode, int status, JSONObject response) {
        try {
            if (status == 0) {
                // The raw response is stored before parsing, so a response that then fails to
                // parse still replaces the cache.
                database.insert(new LocalDBModel(4, response.toString()));
                // If result or lists is missing, the outer catch runs: the list is left unchanged
                // and no toast appears.
                JSONArray lists = response.getJSONObject("result").getJSONArray("lists");
                aboutItems.clear();
                ArrayList<AboutModel> parsedItems = new ArrayList<>();
                // A failing entry stops the loop but keeps the entries parsed so far. Example: if
                // the third of five entries fails, the first two are shown.
                try {
                    for (int i = 0; i < lists.length(); i++) {
                        parsedItems.add(ModelParser.parseAbout(lists.getJSONObject(i)));
                    }
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
                aboutItems.addAll(parsedItems);
                // Two fixed local entries, a website entry and a share entry, are appended after
                // the server entries. So after any successful parse the list has at least two
                // items and becomes visible.
                aboutItems.add(new AboutModel(true, getResources().getString(R.string.profile_web), "ic_profile_site"));
                aboutItems.add(new AboutModel(true, getResources().getString(R.string.profile_share), "share_app"));
                adapter.notifyDataSetChanged();

                if (aboutItems.size() > 0) {
                    listView.setVisibility(View.VISIBLE);
                }
            } else {
                // A non-zero status shows the server's message. If the response has no message
                // field, the catch swallows the error and nothing is shown.
                Toast.makeText(this, response.getString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }
}
