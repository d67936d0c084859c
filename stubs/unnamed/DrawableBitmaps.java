// Stand-in for the image library's drawable-to-bitmap converter.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableBitmaps {
    private DrawableBitmaps() {
    }

    /**
     * Returns the drawable's own bitmap, or draws it at the given size (its intrinsic size when the
     * target size is not positive); null when no size is known.
     */
    public static BitmapImageResource toBitmapResource(PooledBitmaps pool, Drawable drawable, int width, int height) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return new BitmapImageResource(((BitmapDrawable) drawable).getBitmap(), pool);
        }
        int w = width > 0 ? width : drawable.getIntrinsicWidth();
        int h = height > 0 ? height : drawable.getIntrinsicHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = pool.get(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return new BitmapImageResource(bitmap, pool);
    }
}
