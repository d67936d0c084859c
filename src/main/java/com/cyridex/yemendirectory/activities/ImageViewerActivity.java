/*
 * The activity shows the image URL from the intent in a zoomable PhotoView, with optional user
 * name, date and description lines. Each line appears only when its extra is present and
 * non-empty, and is otherwise hidden with GONE. The divider is hidden only when all three extras
 * are absent. Tapping the close icon finishes the activity.
 */
package com.cyridex.yemendirectory.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.cyridex.yemendirectory.R;

import unnamed.HostActivity;
import com.squareup.picasso.Picasso;

public class ImageViewerActivity extends HostActivity implements View.OnClickListener {

    // Vars.
    public String imageUrl, userName, date, description;

    // Items.
    public View dividerView;
    public ImageView closeImage;
    public PhotoView photoView;
    public TextView usernameText, dateText, descriptionText;

    @Override
    public void onClick(View view) {

        if (view == closeImage)
            finish();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);

        // Vars.
        imageUrl = getIntent().getStringExtra("image");

        // Without these hasExtra guards, absent extras would still leave the fields null. Keeping
        // them null is what the divider check below tests.
        if (getIntent().hasExtra("user_name"))
            userName = getIntent().getStringExtra("user_name");

        if (getIntent().hasExtra("date"))
            date = getIntent().getStringExtra("date");

        if (getIntent().hasExtra("description"))
            description = getIntent().getStringExtra("description");

        // Divider view.
        dividerView = findViewById(R.id.activity_image_viewer_divider_view);

        // Close image.
        closeImage = findViewById(R.id.activity_image_viewer_close_image);

        // Photo view.
        photoView = findViewById(R.id.activity_image_viewer_pic_image);

        // Username text.
        usernameText = findViewById(R.id.activity_image_viewer_username_text);

        // Date text.
        dateText = findViewById(R.id.activity_image_viewer_date_text);

        // Description text.
        descriptionText = findViewById(R.id.activity_image_viewer_description_text);

        // Image.
        Picasso.get().load(imageUrl).into(photoView);

        // Texts.

        // Username.
        if (userName != null && !userName.isEmpty())
            usernameText.setText(userName);
        else
            usernameText.setVisibility(View.GONE);

        // Date.
        if (date != null && !date.isEmpty())
            dateText.setText(date);
        else
            dateText.setVisibility(View.GONE);

        // Description.
        if (description != null && !description.isEmpty())
            descriptionText.setText(description);
        else
            descriptionText.setVisibility(View.GONE);

        // The check is for null, not empty, so extras passed as empty strings hide their texts but
        // keep the divider visible.
        if (userName == null && date == null && description == null)
            dividerView.setVisibility(View.GONE);

        // The close icon is the only view given this listener, which matches the single check in
        // onClick.
        closeImage.setOnClickListener(this);

    }

}
