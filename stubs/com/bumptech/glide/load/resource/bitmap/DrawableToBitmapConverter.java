// Stand-in for the image library's DrawableToBitmapConverter.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class DrawableToBitmapConverter {
    private DrawableToBitmapConverter() {
    }

    /**
     * Returns the drawable's own bitmap, or draws it at the given size (its intrinsic size when the
     * target size is not positive); null when no size is known.
     */
    public static BitmapResource convert(BitmapPool pool, Drawable drawable, int width, int height) {
        // The drawable's own bitmap is wrapped with the given pool, so recycling the result puts
        // that bitmap in the pool, which recycles it; the library wraps it with a pool that never
        // recycles.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return new BitmapResource(((BitmapDrawable) drawable).getBitmap(), pool);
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
        return new BitmapResource(bitmap, pool);
    }
}
