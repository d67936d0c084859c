// Stand-in for an embedded YouTube player view: it shows the video's thumbnail and id, and play/pause only record the player's state (no video is streamed).
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class YouTubePlayerView extends FrameLayout {
    public final ImageView thumbnailImage;
    public final TextView captionText;
    public String videoId;
    public boolean playing;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbnailImage = new ImageView(context);
        thumbnailImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbnailImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        captionText = new TextView(context);
        captionText.setTextColor(Color.WHITE);
        captionText.setGravity(Gravity.CENTER);
        addView(captionText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Loads the video (its thumbnail) and starts it. */
    public void loadVideo(String videoId) {
        this.videoId = videoId;
        Picasso.get().load("https://i3.ytimg.com/vi/" + videoId + "/hqdefault.jpg").into(thumbnailImage);
        play();
    }

    public void play() {
        playing = videoId != null;
        captionText.setText(playing ? "\u25B6 " + videoId : "");
    }

    public void pause() {
        playing = false;
        captionText.setText(videoId == null ? "" : "\u2016 " + videoId);
    }
}
