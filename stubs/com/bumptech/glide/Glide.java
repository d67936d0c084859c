// Stand-in for the image library's singleton: get(context) gives the one instance, bitmapPool is its bitmap pool.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class Glide {
    private static Glide instance;

    public final BitmapPool bitmapPool = new BitmapPool();

    /**
     * Unlike the library, the one instance is built with no configuration or modules, and the
     * context is never read.
     */
    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }
}
