// Stand-in for Picasso's Dispatcher: the executor, the main-thread handler and the downloader it works with.
package com.squareup.picasso;

import android.content.Context;
import android.os.Handler;

public class Dispatcher {
    public final PicassoExecutorService executor;
    public final Handler mainHandler;
    public final OkHttp3Downloader downloader;

    public Dispatcher(Context context, PicassoExecutorService executor, Handler mainHandler, OkHttp3Downloader downloader, LruCache cache, Stats stats) {
        // Ignores context, cache and stats, all of which Picasso's Dispatcher keeps.
        this.executor = executor;
        this.mainHandler = mainHandler;
        this.downloader = downloader;
    }
}
