// Stand-in for the image library's singleton: b(context) gives the one instance, s is its bitmap pool.
package com.bumptech.glide;

import android.content.Context;

import unnamed.PooledBitmaps;

public class a {
    private static a instance;

    public final PooledBitmaps s = new PooledBitmaps();

    public static synchronized a b(Context context) {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }
}
