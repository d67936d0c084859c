/*
 * Reads video_id once in onCreate and passes it straight to the player view, under a toolbar
 * titled with the app name. onPause forwards to the player, so playback stops when the screen
 * leaves the foreground.
 */
package com.cyridex.yemendirectory.activities;

import android.os.Bundle;

import com.cyridex.yemendirectory.R;

import unnamed.HostActivity;
import unnamed.ToolbarHelper;
import unnamed.YouTubePlayerView;

/**
 * Plays the YouTube video named by the "video_id" extra in the screen's player; the player pauses
 * while the screen is in the background.
 */
public class VideoPlayerActivity extends HostActivity {
    public YouTubePlayerView playerView;
    public ToolbarHelper toolbarHelper;
    public String videoId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        // A missing extra gives null, which is passed to loadVideo unchanged.
        videoId = getIntent().getStringExtra("video_id");
        playerView = findViewById(R.id.activity_video_player_view);
        toolbarHelper = new ToolbarHelper(this);

        toolbarHelper.setTitle(R.string.app_name);
        toolbarHelper.init();

        playerView.loadVideo(videoId);
    }

    @Override
    public void onPause() {
        super.onPause();
        playerView.pause();
    }
}
