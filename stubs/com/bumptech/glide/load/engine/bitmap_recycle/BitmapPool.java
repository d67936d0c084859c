// Stand-in for the image library's BitmapPool: hands out new bitmaps, recycles returned ones.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public class BitmapPool {
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * A returned bitmap is recycled at once, so it must not be drawn again; the library's pool may
     * keep it for reuse.
     */
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }
}
