/*
 * Routes a launch to the right first screen and then closes itself. onCreate starts the settings
 * request, then picks intro, sign-in or main by the firstLaunch flag and the stored token, and may
 * stack a detail screen on top of main. onFetchResult later copies force_sms and
 * sms_activation_type into the static fields of PrefsHolder.
 */
package com.cyridex.yemendirectory.activities;

import android.content.Intent;
import android.os.Bundle;

import com.cyridex.yemendirectory.sync.FetchData;

import org.json.JSONObject;

import unnamed.SessionPrefs;
import unnamed.FetchResultListener;
import unnamed.HostActivity;
import unnamed.PrefsHolder;

/**
 * The launcher: the intro on first launch, sign-in without a session, else the main screen (and the detail screen
 * a notification names). It first asks the backend, quietly, for the sign-in settings that LoginActivity reads.
 */
public class SplashActivity extends HostActivity implements FetchResultListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FetchData fetchData = new FetchData(this);
        fetchData.endpoint = "settings.php";
        fetchData.action = "get_settings";
        fetchData.showLoading = false;
        fetchData.fetchJson();
        // firstLaunch defaults to true, so a missing key counts as a first launch and opens the
        // intro.
        if (PrefsHolder.preferences.getBoolean("firstLaunch", true)) {
            startActivity(new Intent(this, IntroActivity.class));
        } else if (SessionPrefs.getToken().isEmpty()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
            // Only the first key found is used, tested in the order place, offer, event, ticket.
            // For example, extras holding both offer_id and event_id open DetailsOfferActivity
            // with offer_id. The id is read back as an int, and a value of another type yields 0.
            Bundle extras = getIntent().getExtras();
            Class<?> details = null;
            String key = null;
            if (extras != null) {
                // key is assigned inside each test, so whenever details is set, key holds the key
                // that matched.
                if (extras.containsKey(key = "place_id")) details = DetailsActivity.class;
                else if (extras.containsKey(key = "offer_id")) details = DetailsOfferActivity.class;
                else if (extras.containsKey(key = "event_id")) details = DetailsEventActivity.class;
                else if (extras.containsKey(key = "ticket_id")) details = DetailsSupportActivity.class;
            }
            if (details != null) {
                startActivity(new Intent(this, details).putExtra(key, extras.getInt(key)));
            }
        }
        // finish() runs on every branch, so this screen is removed once it has started its next
        // screen.
        finish();
    }

    /** A refused answer leaves the settings as they are (a failed request never gets here). */
    @Override
    public void onFetchResult(int requestType, int status, JSONObject response) {
        // optJSONObject and optInt keep the current values when result or a single field is
        // missing.
        JSONObject settings = response.optJSONObject("result");
        if (status == 0 && settings != null) {
            PrefsHolder.forceSms = settings.optInt("force_sms", PrefsHolder.forceSms);
            PrefsHolder.smsActivationType = settings.optInt("sms_activation_type", PrefsHolder.smsActivationType);
        }
    }
}
