/*
 * Shows a message screen built from the title, description and url extras of its starting intent.
 * A close icon, a submit button and a cancel button all go to one click handler. The submit button
 * is hidden when no url arrives. Every click ends the screen: submit first opens the url with a
 * view intent, and cancel first starts the splash screen.
 */
package com.cyridex.yemendirectory.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyridex.yemendirectory.R;

import unnamed.HostActivity;

public class NotificationActivity extends HostActivity implements View.OnClickListener {
    public String title, description, url;

    public ImageView closeImage;
    public TextView titleText, descriptionText, submitText, cancelText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // Any extra that the intent lacks stays null, and a null title or description leaves its
        // text view empty.
        if (getIntent() != null) {
            title = this.getIntent().getStringExtra("title");
            description = this.getIntent().getStringExtra("description");
            url = this.getIntent().getStringExtra("url");
        }
        closeImage = findViewById(R.id.activity_notification_close_image);
        titleText = findViewById(R.id.activity_notification_title_text);
        descriptionText = findViewById(R.id.activity_notification_description_text);
        submitText = findViewById(R.id.activity_notification_submit_text);
        cancelText = findViewById(R.id.activity_notification_cancel_text);
        // Hiding submit keeps the branch of onClick that parses url out of reach when there is no
        // url.
        if (url == null) {
            submitText.setVisibility(View.GONE);
        }
        titleText.setText(title);
        descriptionText.setText(description);
        closeImage.setOnClickListener(this);
        submitText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }




    /**
     * The clicked view is matched by reference, so the close icon falls through both branches and
     * only finishes. finish() runs after startActivity, so the started screen takes the place of
     * this one.
     */
    @Override
    public void onClick(View view) {
        if (view == submitText) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else if (view == cancelText) {
            startActivity(new Intent(this, SplashActivity.class));
        }
        finish();
    }
}
