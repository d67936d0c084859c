// Stand-in for Picasso's LruCache, its memory cache: decoded bitmaps by address, about a seventh of the heap.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;

public class LruCache extends android.util.LruCache<String, Bitmap> {
    public LruCache(Context context) {
        super((int) Math.max(1, Runtime.getRuntime().maxMemory() / 7));
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
