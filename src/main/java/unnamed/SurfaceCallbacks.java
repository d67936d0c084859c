/*
 * Passes surface lifecycle events from a SurfaceView holder or a TextureView to the ExoPlayerImpl
 * it was built with. On both paths, size changes go to maybeNotifySurfaceSizeChanged, and 0 by 0
 * is reported when the surface goes away. For a TextureView, a Surface is wrapped around the new
 * texture, set as the video output and kept in ownedSurface, and the output is cleared when the
 * texture is destroyed.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceCallbacks implements SurfaceHolder.Callback,
    TextureView.SurfaceTextureListener, PlayerVideoListener, PlayerAudioListener, PlayerStateListener, PlayerEventListener {

  public SurfaceCallbacks(final ExoPlayerImpl player) {
    this.player = player;
  }

  public final ExoPlayerImpl player;

  @Override
  public final void surfaceCreated(final SurfaceHolder holder) {
    // unused
  }

  @Override
  public final void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {
    this.player.maybeNotifySurfaceSizeChanged(width, height);
  }

  @Override
  public final void surfaceDestroyed(final SurfaceHolder holder) {
    // A size of 0 by 0 signals that no surface is available any more.
    this.player.maybeNotifySurfaceSizeChanged(0, 0);
  }

  @Override
  public final void onSurfaceTextureAvailable(final SurfaceTexture texture, final int width, final int height) {
    final Surface surface;

    surface = new Surface(texture);
    this.player.setVideoOutputInternal(surface);
    this.player.ownedSurface = surface;

    this.player.maybeNotifySurfaceSizeChanged(width, height);
  }

  @Override
  public final boolean onSurfaceTextureDestroyed(final SurfaceTexture texture) {
    this.player.setVideoOutputInternal(null);
    this.player.maybeNotifySurfaceSizeChanged(0, 0);

    // Returning true tells TextureView that the texture can be released after this call, so
    // nothing may render into it afterwards.
    return true;
  }

  @Override
  public final void onSurfaceTextureSizeChanged(final SurfaceTexture texture, final int width, final int height) {
    this.player.maybeNotifySurfaceSizeChanged(width, height);
  }

  @Override
  public final void onSurfaceTextureUpdated(final SurfaceTexture texture) {
    // unused
  }

  @Override
  public final void onPlayingStateChanged() {
    final int state;

    state = this.player.getPlaybackState();

    if (state == 2 || state == 3) {
      this.player.verifyApplicationThread();
      final boolean sleeping = this.player.playbackInfo.sleepingForOffload;
      this.player.getPlayWhenReady();
      this.player.getPlayWhenReady();
    }
  }
}
