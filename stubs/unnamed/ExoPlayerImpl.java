// Stand-in for the media player's ExoPlayerImpl, as its surface and state listener sees it.
package unnamed;

import android.view.Surface;

public class ExoPlayerImpl {
    public static int debugLevel;

    public Surface ownedSurface;
    public Surface videoOutput;
    public PlaybackInfo playbackInfo = new PlaybackInfo();
    public int playbackState = 1;
    public boolean playWhenReady;
    public int surfaceWidth;
    public int surfaceHeight;

    /**
     * Stores the size without comparing it or notifying listeners, unlike ExoPlayer, which
     * notifies only on a change.
     */
    public void maybeNotifySurfaceSizeChanged(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    public void setVideoOutputInternal(Surface surface) {
        videoOutput = surface;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** The player is used from one thread only; this stand-in does not check it. */
    public void verifyApplicationThread() {
    }
}
