/*
 * Shows an about entry whose title, text and optional video id or image URL arrive as intent
 * extras. A square picture, sized to the screen width less the side spacing, is loaded through
 * Picasso from the image URL, or from the YouTube thumbnail for the video id when the image URL is
 * empty. Tapping it opens the video player when a video id exists, otherwise the full image
 * viewer.
 */
package com.cyridex.yemendirectory.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyridex.yemendirectory.R;

import unnamed.ToolbarHelper;
import unnamed.AppUtils;
import unnamed.HostActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import unnamed.StringUtils;

public class DetailsAboutActivity extends HostActivity implements View.OnClickListener {

    //Views
    public TextView contentText;
    public ImageView picImage, youtubeImage;

    //Fields
    public String title, content, videoId, imageUrl;

    //Helpers
    public ToolbarHelper helper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_about);

        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        videoId = getIntent().getStringExtra("video_id");
        imageUrl = getIntent().getStringExtra("image");

        contentText = findViewById(R.id.activity_details_about_content_text);
        picImage = findViewById(R.id.activity_details_about_pic_image);
        youtubeImage = findViewById(R.id.activity_details_about_youtube_image);

        helper = new ToolbarHelper(this);

        contentText.setText(content);

        // The YouTube badge is shown only when a video id was passed.
        if(videoId == null) {
            youtubeImage.setVisibility(View.GONE);
        }

        // The picture is hidden only when there is neither a video id nor a non-empty image URL.
        if(videoId == null && imageUrl.isEmpty()) {
            picImage.setVisibility(View.GONE);
        }

        // Height is set to the width value so the picture is square.
        picImage.getLayoutParams().height = getImageWidth();

        if(!getThumbnailUrl().isEmpty()) {
            RequestCreator request = Picasso.get().load(getThumbnailUrl());
            // Resizing to width by width and then center-cropping fills the square without
            // distortion.
            request.data.resize(getImageWidth(), getImageWidth());
            request.centerCrop();
            request.into(picImage);
        }

        picImage.setOnClickListener(this);

        helper.setTitle(title);
        helper.init();
    }

    public final String getThumbnailUrl() {
        // An empty image URL means the video thumbnail is built from videoId on the YouTube image
        // host; any other image URL is used as is.
        return imageUrl.isEmpty() ? StringUtils.concat(new StringBuilder("https://i3.ytimg.com/vi/"), videoId, "/hqdefault.jpg") : imageUrl;
    }

    public final int getImageWidth() {
        // Screen width minus the default spacing on both sides; for example, 1080 px with 32 px
        // spacing gives 1016 px.
        return AppUtils.getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.default_spacing) * 2;
    }

    @Override
    public void onClick(View v) {
        if(v == picImage) {
            Intent intent;

            // A video id takes priority over the image URL, so an entry with both opens the video
            // player.
            if(videoId != null) {
                intent = new Intent(this, VideoPlayerActivity.class);
                intent.putExtra("video_id", videoId);
            } else {
                intent = new Intent(this, ImageViewerActivity.class);
                intent.putExtra("image", imageUrl);
            }

            startActivity(intent);
        }
    }
}
