package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * An {@link ImageViewTarget} that shows {@link Drawable}s in an {@link ImageView}.
 */
public final class DrawableViewTarget extends ImageViewTarget {
  public DrawableViewTarget(ImageView view) {
    super(view);
  }

  @Override
  public final void setResource(Object resource) {
    // The resource must be a Drawable; anything else throws ClassCastException.
    ((ImageView) view).setImageDrawable((Drawable) resource);
  }
}
