package com.cyridex.yemendirectory.activities;

import android.content.Intent;
import android.os.Bundle;

import unnamed.AdCounter;
import unnamed.HostActivity;
import unnamed.PrefsHolder;

/**
 * The launcher: the intro on first launch, sign-in without a session, else the main screen (and the detail screen
 * a notification names).
 */
public class SplashActivity extends HostActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PrefsHolder.preferences.getBoolean("firstLaunch", true)) {
            startActivity(new Intent(this, IntroActivity.class));
        } else if (AdCounter.getToken().isEmpty()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
            Bundle extras = getIntent().getExtras();
            Class<?> details = null;
            String key = null;
            if (extras != null) {
                if (extras.containsKey(key = "place_id")) details = DetailsActivity.class;
                else if (extras.containsKey(key = "offer_id")) details = DetailsOfferActivity.class;
                else if (extras.containsKey(key = "event_id")) details = DetailsEventActivity.class;
                else if (extras.containsKey(key = "ticket_id")) details = DetailsSupportActivity.class;
            }
            if (details != null) {
                startActivity(new Intent(this, details).putExtra(key, extras.getInt(key)));
            }
        }
        finish();
    }
}
